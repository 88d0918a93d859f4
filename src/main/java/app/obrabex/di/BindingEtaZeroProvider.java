/*
 * Each get() call constructs a fresh ActivityInjectorFactory2 on the held AppComponent, passing
 * null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEtaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new ActivityInjectorFactory2(null);
  }

  public BindingEtaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
