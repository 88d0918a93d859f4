/*
 * Each get() call constructs a fresh ProfileAddressFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingLambdaThreeProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileAddressFactory(null);
  }

  public BindingLambdaThreeProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
