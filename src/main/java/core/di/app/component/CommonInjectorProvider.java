/*
 * Hands out AddUpdateJobFragmentInjectorFactory instances created through the HomeSubcomponent
 * held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class CommonInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public CommonInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call builds a separate inner instance and passes null.
      return owner.new AddUpdateJobFragmentInjectorFactory(null);
   }
}
