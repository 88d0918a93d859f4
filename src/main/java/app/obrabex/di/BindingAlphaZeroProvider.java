package app.obrabex.di;

public class BindingAlphaZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override
  public Object get() {
    // Not cached: every call builds a new AlphaZero on the held component.
    return component.new AlphaZero(null);
  }

  public BindingAlphaZeroProvider(AppComponentImpl component) {
          this.component = component;
        }
}
