/*
 * Each get() call constructs a fresh ChatActivityFactory on the held AppComponent, passing null,
 * and nothing is cached.
 */
package app.obrabex.di;

public class BindingDeltaZeroProvider implements javax.inject.Provider {
  public final AppComponent component;

  @Override
  public Object get() {
    return component.new ChatActivityFactory(null);
  }

  public BindingDeltaZeroProvider(AppComponent component) {
          this.component = component;
        }
}
