package app.obrabex.di;

public class BindingBetaTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new BetaTwo on this subcomponent.
    return component.new BetaTwo(null);
  }

  public BindingBetaTwoProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
