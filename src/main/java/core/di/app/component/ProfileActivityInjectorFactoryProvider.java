/*
 * Hands out AdditionalInformationFragmentInjectorFactory instances created through the
 * ActivitySubcomponent held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ProfileActivityInjectorFactoryProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public ProfileActivityInjectorFactoryProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // A fresh inner instance per call; a null owner makes this throw NullPointerException.
      return owner.new AdditionalInformationFragmentInjectorFactory(null);
   }
}
