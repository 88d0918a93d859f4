/*
 * Each get() call constructs a fresh DisputesListFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingZetaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new DisputesListFragmentInjectorFactory(null);
  }

  public BindingZetaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
