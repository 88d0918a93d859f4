package app.obrabex.di;

/**
 * Every get() makes a new SelectableListFragmentInjectorFactory bound to module; nothing is cached.
 */
public class TrackingProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public TrackingProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SelectableListFragmentInjectorFactory(null);
    }
}
