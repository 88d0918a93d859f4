/*
 * Hands out PhotoFragmentInjectorFactory instances created through the ActivitySubcomponent held
 * in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class DocumentInjectorProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public DocumentInjectorProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // As an inner class creation, this throws NullPointerException when owner is null.
      return owner.new PhotoFragmentInjectorFactory(null);
   }
}
