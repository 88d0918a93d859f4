package app.obrabex.di;

public class BindingMuOneProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new MuOne on this subcomponent.
    return component.new MuOne(null);
  }

  public BindingMuOneProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
