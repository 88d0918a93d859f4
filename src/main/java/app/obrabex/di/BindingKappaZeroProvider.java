/*
 * Each get() call constructs a fresh NationalityListFragmentInjectorFactory inner object on the
 * held ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingKappaZeroProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new NationalityListFragmentInjectorFactory(null);
  }

  public BindingKappaZeroProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
