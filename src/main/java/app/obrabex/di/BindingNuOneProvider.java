/*
 * Each get() call constructs a fresh AddUpdateQuestionFragmentInjectorFactory inner object on the
 * held HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingNuOneProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new AddUpdateQuestionFragmentInjectorFactory(null);
  }

  public BindingNuOneProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
