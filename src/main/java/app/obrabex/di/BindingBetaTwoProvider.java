/*
 * Each get() call constructs a fresh AddDisputeResponseFragmentInjectorFactory inner object on the
 * held HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingBetaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new AddDisputeResponseFragmentInjectorFactory(null);
  }

  public BindingBetaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
