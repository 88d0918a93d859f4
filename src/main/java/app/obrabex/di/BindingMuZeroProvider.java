/*
 * Each get() call constructs a fresh AccountFragmentInjectorFactory inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingMuZeroProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new AccountFragmentInjectorFactory(null);
  }

  public BindingMuZeroProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
