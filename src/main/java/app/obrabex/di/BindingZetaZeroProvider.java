/*
 * Each get() call constructs a fresh ActivityInjectorFactory on the held AppComponent, passing
 * null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingZetaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new ActivityInjectorFactory(null);
  }

  public BindingZetaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
