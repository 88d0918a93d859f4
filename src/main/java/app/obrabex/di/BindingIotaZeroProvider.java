package app.obrabex.di;

public class BindingIotaZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl.BetaSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new IotaZero on this subcomponent.
    return component.new IotaZero(null);
  }

  public BindingIotaZeroProvider(AppComponentImpl.BetaSubcomponent component) {
          this.component = component;
        }
}
