/*
 * Each get() call constructs a fresh ProfileSupportFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingGammaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileSupportFactory(null);
  }

  public BindingGammaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
