/*
 * Hands out OfferTypeFragmentInjectorFactory instances created through the HomeSubcomponent held
 * in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class WithdrawalInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public WithdrawalInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call constructs a distinct inner instance, with null as its argument.
      return owner.new OfferTypeFragmentInjectorFactory(null);
   }
}
