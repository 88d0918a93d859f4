/*
 * Each get() call constructs a fresh ProfileLegalFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingZetaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileLegalFactory(null);
  }

  public BindingZetaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
