/*
 * Each get() call constructs a fresh ProfileLogoutFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingAlphaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileLogoutFactory(null);
  }

  public BindingAlphaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
