/*
 * Each get() call constructs a fresh ChangePasswordFragmentInjectorFactory inner object on the
 * held ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEpsilonOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new ChangePasswordFragmentInjectorFactory(null);
  }

  public BindingEpsilonOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
