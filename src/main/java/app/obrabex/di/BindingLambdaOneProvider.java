package app.obrabex.di;

public class BindingLambdaOneProvider implements javax.inject.Provider {
  public final AppComponentImpl.XiSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new LambdaOne on this subcomponent.
    return component.new LambdaOne(null);
  }

  public BindingLambdaOneProvider(AppComponentImpl.XiSubcomponent component) {
          this.component = component;
        }
}
