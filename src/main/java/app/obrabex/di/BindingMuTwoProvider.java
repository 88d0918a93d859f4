package app.obrabex.di;

public class BindingMuTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new MuTwo on this subcomponent.
    return component.new MuTwo(null);
  }

  public BindingMuTwoProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
