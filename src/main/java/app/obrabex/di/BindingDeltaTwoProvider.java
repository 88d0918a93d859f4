/*
 * Each get() call constructs a fresh DisputeDetailFragmentInjectorFactory inner object on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingDeltaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new DisputeDetailFragmentInjectorFactory(null);
  }

  public BindingDeltaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
