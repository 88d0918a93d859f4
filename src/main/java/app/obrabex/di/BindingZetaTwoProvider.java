package app.obrabex.di;

public class BindingZetaTwoProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new ZetaTwo on this subcomponent.
    return component.new ZetaTwo(null);
  }

  public BindingZetaTwoProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
