package app.obrabex.di;

/**
 * Every get() makes a new OrderApiFactory bound to module; nothing is cached.
 */
public class OrderApiProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public OrderApiProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new OrderApiFactory(null);
    }
}
