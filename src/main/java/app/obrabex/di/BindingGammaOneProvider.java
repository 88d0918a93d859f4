package app.obrabex.di;

public class BindingGammaOneProvider implements javax.inject.Provider {
  public final AppComponentImpl.BetaSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new GammaOne on this subcomponent.
    return component.new GammaOne(null);
  }

  public BindingGammaOneProvider(AppComponentImpl.BetaSubcomponent component) {
          this.component = component;
        }
}
