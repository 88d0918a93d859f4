package app.obrabex.di;

public class BindingAlphaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new ChangeEmailFragmentInjectorFactory on this subcomponent.
    return component.new ChangeEmailFragmentInjectorFactory(null);
  }

  public BindingAlphaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
