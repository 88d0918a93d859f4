/*
 * Each get() call constructs a fresh ActivityInjectorD on the held ActivitySubcomponent, passing
 * null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingIotaZeroProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new ActivityInjectorD(null);
  }

  public BindingIotaZeroProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
