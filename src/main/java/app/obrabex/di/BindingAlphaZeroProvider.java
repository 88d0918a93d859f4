/*
 * Each get() call constructs a fresh SplashActivityInjectorFactory on the held AppComponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingAlphaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new SplashActivityInjectorFactory(null);
  }

  public BindingAlphaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
