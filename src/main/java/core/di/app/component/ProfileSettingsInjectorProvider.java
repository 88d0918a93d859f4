package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ProfileSettingsInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public ProfileSettingsInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new ProfileBillingFactory bound to owner, passing null.
      return owner.new ProfileBillingFactory(null);
   }
}
