package app.obrabex.di;

public class BindingAlphaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new AlphaThree on this subcomponent.
    return component.new AlphaThree(null);
  }

  public BindingAlphaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
