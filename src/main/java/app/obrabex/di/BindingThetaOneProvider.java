package app.obrabex.di;

public class BindingThetaOneProvider implements javax.inject.Provider {
  public final AppComponent.ChatActivitySubcomponent component;

  @Override
  public Object get() {
    // Not cached: every call builds a new ChatViewModelFactory on this subcomponent.
    return component.new ChatViewModelFactory(null);
  }

  public BindingThetaOneProvider(AppComponent.ChatActivitySubcomponent component) {
          this.component = component;
        }
}
