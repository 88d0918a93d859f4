/*
 * Hands out JobsListFragmentInjectorFactory instances created through the HomeSubcomponent held in
 * owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class FeedInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public FeedInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call yields a distinct instance, built with null.
      return owner.new JobsListFragmentInjectorFactory(null);
   }
}
