/*
 * Hands out VerificationFragmentInjectorFactory instances created through the ActivitySubcomponent
 * held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ScannerInjectorProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public ScannerInjectorProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new inner instance, giving it null.
      return owner.new VerificationFragmentInjectorFactory(null);
   }
}
