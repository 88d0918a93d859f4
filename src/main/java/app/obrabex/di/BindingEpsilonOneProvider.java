package app.obrabex.di;

public class BindingEpsilonOneProvider implements javax.inject.Provider {
  public final AppComponentImpl.BetaSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EpsilonOne on this subcomponent.
    return component.new EpsilonOne(null);
  }

  public BindingEpsilonOneProvider(AppComponentImpl.BetaSubcomponent component) {
          this.component = component;
        }
}
