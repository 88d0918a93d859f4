package app.obrabex.di;

public class BindingLambdaTwoProvider implements javax.inject.Provider {
  public final AppComponent.OnboardingActivityInjector component;

  @Override
  public Object get() {
    // Not cached: every call builds a new OnboardingFragmentInjectorFactory on this subcomponent.
    return component.new OnboardingFragmentInjectorFactory(null);
  }

  public BindingLambdaTwoProvider(AppComponent.OnboardingActivityInjector component) {
          this.component = component;
        }
}
