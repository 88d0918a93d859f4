/*
 * Each get() call constructs a fresh ProfileTermsFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEpsilonThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileTermsFactory(null);
  }

  public BindingEpsilonThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
