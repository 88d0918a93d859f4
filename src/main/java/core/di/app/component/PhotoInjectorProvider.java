/*
 * Hands out ProfileReportFactory instances created through the ProfileSettingsComponent held in
 * owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class PhotoInjectorProvider implements Provider
{
   public final AppComponent.ProfileSettingsComponent owner;

   public PhotoInjectorProvider(AppComponent.ProfileSettingsComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Every call produces a separate instance, built with null.
      return owner.new ProfileReportFactory(null);
   }
}
