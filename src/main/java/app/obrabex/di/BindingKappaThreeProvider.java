/*
 * Each get() call constructs a fresh ProfileLanguageFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingKappaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileLanguageFactory(null);
  }

  public BindingKappaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
