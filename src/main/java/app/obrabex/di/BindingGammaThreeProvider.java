package app.obrabex.di;

public class BindingGammaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new GammaThree on this subcomponent.
    return component.new GammaThree(null);
  }

  public BindingGammaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
