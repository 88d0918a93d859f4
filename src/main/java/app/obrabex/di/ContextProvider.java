package app.obrabex.di;

/**
 * Every get() makes a new LanguageListFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ContextProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public ContextProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new LanguageListFragmentInjectorFactory(null);
    }
}
