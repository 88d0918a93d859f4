package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ProfileInjectorProvider implements Provider
{
   public final AppComponent owner;

   public ProfileInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new ProfileSettingsProviderFactory bound to owner, passing null.
      return owner.new ProfileSettingsProviderFactory(null);
   }
}
