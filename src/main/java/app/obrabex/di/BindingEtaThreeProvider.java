/*
 * Each get() call constructs a fresh ProfileAboutFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEtaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileAboutFactory(null);
  }

  public BindingEtaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
