/*
 * Each get() call constructs a fresh FavoritesFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingKappaOneProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new FavoritesFragmentInjectorFactory(null);
  }

  public BindingKappaOneProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
