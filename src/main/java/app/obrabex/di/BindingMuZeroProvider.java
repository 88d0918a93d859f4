package app.obrabex.di;

public class BindingMuZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl.BetaSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new MuZero on this subcomponent.
    return component.new MuZero(null);
  }

  public BindingMuZeroProvider(AppComponentImpl.BetaSubcomponent component) {
          this.component = component;
        }
}
