/*
 * Each get() call constructs a fresh OtpFragmentInjectorFactory on the held ActivitySubcomponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingNuZeroProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new OtpFragmentInjectorFactory(null);
  }

  public BindingNuZeroProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
