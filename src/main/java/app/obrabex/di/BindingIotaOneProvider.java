/*
 * Each get() call constructs a fresh JobDetailFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingIotaOneProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new JobDetailFragmentInjectorFactory(null);
  }

  public BindingIotaOneProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
