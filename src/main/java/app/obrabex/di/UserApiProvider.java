package app.obrabex.di;

/**
 * Every get() makes a new CategoryListFragmentInjectorFactory bound to module; nothing is cached.
 */
public class UserApiProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public UserApiProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new CategoryListFragmentInjectorFactory(null);
    }
}
