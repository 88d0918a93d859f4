package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class SettingsInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public SettingsInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new ProfileRatingFactory bound to this owner, passing null.
      return owner.new ProfileRatingFactory(null);
   }
}
