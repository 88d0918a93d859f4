package app.obrabex.di;

public class BindingLambdaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new LambdaThree on this subcomponent.
    return component.new LambdaThree(null);
  }

  public BindingLambdaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
