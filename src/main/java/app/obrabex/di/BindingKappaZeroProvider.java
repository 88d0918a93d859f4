package app.obrabex.di;

public class BindingKappaZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl.BetaSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new KappaZero on this subcomponent.
    return component.new KappaZero(null);
  }

  public BindingKappaZeroProvider(AppComponentImpl.BetaSubcomponent component) {
          this.component = component;
        }
}
