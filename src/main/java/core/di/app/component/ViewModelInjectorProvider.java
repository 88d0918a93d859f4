/*
 * Hands out ChatServiceFactory instances tied to the AppComponent held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ViewModelInjectorProvider implements Provider
{
   public final AppComponent owner;

   public ViewModelInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call builds a separate inner instance, passing null.
      return owner.new ChatServiceFactory(null);
   }
}
