/*
 * Each get() call constructs a fresh ProfileThemeFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingIotaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileThemeFactory(null);
  }

  public BindingIotaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
