package app.obrabex.di;

/**
 * Every get() makes a new DocumentsFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ProfileApiProvider implements javax.inject.Provider {
    public final AppComponent.HomeSubcomponent module;

    public ProfileApiProvider(AppComponent.HomeSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new DocumentsFragmentInjectorFactory(null);
    }
}
