package app.obrabex.di;

public class BindingIotaTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new IotaTwo on this subcomponent.
    return component.new IotaTwo(null);
  }

  public BindingIotaTwoProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
