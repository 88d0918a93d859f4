/*
 * Hands out ReportFragmentSubcomponentFactory instances tied to the AppComponent held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class CategoryInjectorProvider implements Provider
{
   public final AppComponent owner;

   public CategoryInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new inner instance, with null as its argument.
      return owner.new ReportFragmentSubcomponentFactory(null);
   }
}
