package app.obrabex.di;

/**
 * Every get() makes a new AllJobsMapFragmentInjectorFactory bound to module; nothing is cached.
 */
public class MapApiProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public MapApiProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new AllJobsMapFragmentInjectorFactory(null);
    }
}
