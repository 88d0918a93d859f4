package app.obrabex.di;

public class BindingMuThreeProvider implements javax.inject.Provider {
  public final AppComponent.SplashActivityInjector component;

  @Override
  public Object get() {
    // Not cached: every call builds a new MuThree on this subcomponent.
    return component.new MuThree(null);
  }

  public BindingMuThreeProvider(AppComponent.SplashActivityInjector component) {
          this.component = component;
        }
}
