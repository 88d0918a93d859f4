/*
 * Each get() call constructs a fresh CertificationRequiredFragmentInjectorFactory inner object on
 * the held HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingKappaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new CertificationRequiredFragmentInjectorFactory(null);
  }

  public BindingKappaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
