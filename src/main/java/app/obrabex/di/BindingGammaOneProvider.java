/*
 * Each get() call constructs a fresh ChangePhoneFragmentInjectorFactory inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingGammaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new ChangePhoneFragmentInjectorFactory(null);
  }

  public BindingGammaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
