/*
 * Hands out DashboardFragmentInjectorFactory instances created through the HomeSubcomponent held
 * in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class HomeInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public HomeInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Nothing is cached, so every call returns a new instance.
      return owner.new DashboardFragmentInjectorFactory(null);
   }
}
