/*
 * Each get() call constructs a fresh ProfileDetailsFactory on the held ProfileSettingsComponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingMuTwoProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileDetailsFactory(null);
  }

  public BindingMuTwoProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
