/*
 * Each get() call constructs a fresh ProfileContactFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingBetaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileContactFactory(null);
  }

  public BindingBetaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
