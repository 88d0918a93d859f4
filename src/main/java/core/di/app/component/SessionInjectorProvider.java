/*
 * Hands out LoginFragmentInjectorFactory instances created through the ActivitySubcomponent held
 * in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class SessionInjectorProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public SessionInjectorProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Nothing is reused, so each call returns a new instance made with null.
      return owner.new LoginFragmentInjectorFactory(null);
   }
}
