package app.obrabex.di;

public class BindingAlphaOneProvider implements javax.inject.Provider {
  public final AppComponent.ActivitySubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new AlphaOne on this subcomponent.
    return component.new AlphaOne(null);
  }

  public BindingAlphaOneProvider(AppComponent.ActivitySubcomponent component) {
          this.component = component;
        }
}
