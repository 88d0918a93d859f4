/*
 * Each get() call constructs a fresh SecretQuestionFragmentInjectorFactory inner object on the
 * held ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingBetaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new SecretQuestionFragmentInjectorFactory(null);
  }

  public BindingBetaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
