/*
 * Hands out AddUpdateOfferFragmentInjectorFactory instances created through the HomeSubcomponent
 * held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class OfferInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public OfferInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call constructs a fresh inner instance, passing null.
      return owner.new AddUpdateOfferFragmentInjectorFactory(null);
   }
}
