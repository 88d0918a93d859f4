/*
 * Hands out ProfileFeedbackFactory instances created through the ProfileSettingsComponent held in
 * owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class LinkInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public LinkInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call makes a separate inner instance with null.
      return owner.new ProfileFeedbackFactory(null);
   }
}
