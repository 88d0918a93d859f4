/*
 * Hands out ProfileEditFactory instances created through the ProfileSettingsComponent held in
 * owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class PasswordInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public PasswordInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // The inner instance needs a non-null owner, else NullPointerException is thrown here.
      return owner.new ProfileEditFactory(null);
   }
}
