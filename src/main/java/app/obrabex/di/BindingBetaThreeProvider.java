package app.obrabex.di;

public class BindingBetaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new BetaThree on this subcomponent.
    return component.new BetaThree(null);
  }

  public BindingBetaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
