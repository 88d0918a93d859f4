package app.obrabex.di;

public class BindingEtaTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EtaTwo on this subcomponent.
    return component.new EtaTwo(null);
  }

  public BindingEtaTwoProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
