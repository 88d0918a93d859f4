package app.obrabex.di;

public class BindingMuThreeProvider implements javax.inject.Provider {
  public final AppComponent.SplashActivityInjector component;

  @Override
  public Object get() {
    // Not cached: every call builds a new SplashFragmentInjectorFactory on this subcomponent.
    return component.new SplashFragmentInjectorFactory(null);
  }

  public BindingMuThreeProvider(AppComponent.SplashActivityInjector component) {
          this.component = component;
        }
}
