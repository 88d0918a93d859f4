/*
 * Hands out ProfileHeaderFactory instances created through the ProfileSettingsComponent held in
 * owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class EmailInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public EmailInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // A new inner instance is made per call, given null.
      return owner.new ProfileHeaderFactory(null);
   }
}
