package app.obrabex.di;

public class BindingEpsilonZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EpsilonZero on the held component.
    return component.new EpsilonZero(null);
  }

  public BindingEpsilonZeroProvider(AppComponentImpl component) {
          this.component = component;
        }
}
