/*
 * Each get() call constructs a fresh DisputesFragmentInjectorFactory inner object on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEpsilonTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new DisputesFragmentInjectorFactory(null);
  }

  public BindingEpsilonTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
