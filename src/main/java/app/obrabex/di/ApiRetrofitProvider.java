package app.obrabex.di;

/**
 * Every get() makes a new JobFilterFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ApiRetrofitProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public ApiRetrofitProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new JobFilterFragmentInjectorFactory(null);
    }
}
