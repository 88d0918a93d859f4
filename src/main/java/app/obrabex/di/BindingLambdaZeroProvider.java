/*
 * Each get() call constructs a fresh SupportFragmentInjectorFactory inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingLambdaZeroProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new SupportFragmentInjectorFactory(null);
  }

  public BindingLambdaZeroProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
