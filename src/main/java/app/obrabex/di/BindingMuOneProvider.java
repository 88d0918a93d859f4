/*
 * Each get() call constructs a fresh AddReplyFragmentInjectorFactory on the held HomeSubcomponent,
 * passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingMuOneProvider implements javax.inject.Provider {
  public final AppComponent.HomeSubcomponent component;

  @Override
  public Object get() {
    return component.new AddReplyFragmentInjectorFactory(null);
  }

  public BindingMuOneProvider(AppComponent.HomeSubcomponent component) {
          this.component = component;
        }
}
