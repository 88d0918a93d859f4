/*
 * Each get() call constructs a fresh HomeActivityFactory on the held AppComponent, passing null,
 * and nothing is cached.
 */
package app.obrabex.di;

public class BindingGammaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new HomeActivityFactory(null);
  }

  public BindingGammaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
