package app.obrabex.di;

public class BindingEtaZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EtaZero on the held component.
    return component.new EtaZero(null);
  }

  public BindingEtaZeroProvider(AppComponentImpl component) {
          this.component = component;
        }
}
