package app.obrabex.di;

public class BindingEpsilonTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EpsilonTwo on this subcomponent.
    return component.new EpsilonTwo(null);
  }

  public BindingEpsilonTwoProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
