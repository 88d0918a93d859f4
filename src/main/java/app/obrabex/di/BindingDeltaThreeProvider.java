/*
 * Each get() call constructs a fresh ProfilePrivacyFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingDeltaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfilePrivacyFactory(null);
  }

  public BindingDeltaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
