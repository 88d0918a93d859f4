package app.obrabex.di;

/**
 * Every get() makes a new MyJobsFragmentInjectorFactory bound to module; nothing is cached.
 */
public class OrderApiProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public OrderApiProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MyJobsFragmentInjectorFactory(null);
    }
}
