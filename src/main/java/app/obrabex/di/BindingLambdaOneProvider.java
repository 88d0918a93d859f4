/*
 * Each get() call constructs a fresh JobDetailFragment2InjectorFactory inner object on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingLambdaOneProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new JobDetailFragment2InjectorFactory(null);
  }

  public BindingLambdaOneProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
