/*
 * Each get() call constructs a fresh ActivityInjectorF inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingDeltaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new ActivityInjectorF(null);
  }

  public BindingDeltaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
