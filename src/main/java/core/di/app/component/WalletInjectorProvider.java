/*
 * Hands out LearnMoreFragmentInjectorFactory instances created through the ActivitySubcomponent
 * held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class WalletInjectorProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public WalletInjectorProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // A new inner instance per call; owner must be non-null or NullPointerException results.
      return owner.new LearnMoreFragmentInjectorFactory(null);
   }
}
