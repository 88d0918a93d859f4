/*
 * Each get() call constructs a fresh ProfileNotificationFactory inner object on the held
 * ProfileSettingsComponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingNuTwoProvider implements javax.inject.Provider {
  public final AppComponent.ProfileSettingsComponent component;

  @Override
  public Object get() {
    return component.new ProfileNotificationFactory(null);
  }

  public BindingNuTwoProvider(AppComponent.ProfileSettingsComponent component) {
          this.component = component;
        }
}
