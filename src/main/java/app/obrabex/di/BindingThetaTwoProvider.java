/*
 * Each get() call constructs a fresh JobAlertsFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingThetaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new JobAlertsFragmentInjectorFactory(null);
  }

  public BindingThetaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
