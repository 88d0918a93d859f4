package app.obrabex.di;

public class BindingEtaThreeProvider implements javax.inject.Provider {
  public final AppComponentImpl.UpsilonSubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new EtaThree on this subcomponent.
    return component.new EtaThree(null);
  }

  public BindingEtaThreeProvider(AppComponentImpl.UpsilonSubcomponent component) {
          this.component = component;
        }
}
