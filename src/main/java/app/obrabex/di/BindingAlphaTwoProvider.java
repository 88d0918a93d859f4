/*
 * Each get() call constructs a fresh NotificationsFragmentInjectorFactory inner object on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingAlphaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new NotificationsFragmentInjectorFactory(null);
  }

  public BindingAlphaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
