package app.obrabex.di;

public class BindingZetaZeroProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  @Override
  public Object get() {
    // Not cached: every call builds a new ZetaZero on the held component.
    return component.new ZetaZero(null);
  }

  public BindingZetaZeroProvider(AppComponentImpl component) {
          this.component = component;
        }
}
