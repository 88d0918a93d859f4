/*
 * Each get() call constructs a fresh LocationPickerInjectorFactory on the held AppComponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEpsilonZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new LocationPickerInjectorFactory(null);
  }

  public BindingEpsilonZeroProvider(AppComponent component) {
          this.component = component;
        }
}
