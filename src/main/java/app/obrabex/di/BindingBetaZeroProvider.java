/*
 * Each get() call constructs a fresh OnboardingActivityInjectorFactory on the held AppComponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingBetaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new OnboardingActivityInjectorFactory(null);
  }

  public BindingBetaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
