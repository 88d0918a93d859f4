/*
 * Each get() call constructs a fresh LinkedInFragmentInjectorFactory inner object on the held
 * ActivitySubcomponent, passing null, and nothing is cached.
 */
package app.obrabex.di;

public class BindingZetaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    return component.new LinkedInFragmentInjectorFactory(null);
  }

  public BindingZetaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
