/*
 * Each get() call constructs a fresh ProfileHelpFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingThetaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileHelpFactory(null);
  }

  public BindingThetaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
