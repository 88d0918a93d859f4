/*
 * Each get() call constructs a fresh TipDialogFragmentInjectorFactory on the held
 * HomeSubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingIotaTwoProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new TipDialogFragmentInjectorFactory(null);
  }

  public BindingIotaTwoProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
