package app.obrabex.di;

/**
 * Every get() makes a new ServicesListFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ApiServiceProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public ApiServiceProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ServicesListFragmentInjectorFactory(null);
    }
}
