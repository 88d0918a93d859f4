/*
 * Each get() call constructs a fresh AddUpdateAlertFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEtaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new AddUpdateAlertFragmentInjectorFactory(null);
  }

  public BindingEtaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
