/*
 * Each get() call constructs a fresh AddDisputeFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingGammaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new AddDisputeFragmentInjectorFactory(null);
  }

  public BindingGammaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
