/*
 * Each get() call constructs a fresh ActivityInjectorJ inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingEtaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new ActivityInjectorJ(null);
  }

  public BindingEtaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
