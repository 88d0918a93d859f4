package app.obrabex.di;

public class BindingDeltaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new DeltaThree on this subcomponent.
    return component.new DeltaThree(null);
  }

  public BindingDeltaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
