package app.obrabex.di;

/**
 * Every get() makes a new LinkedInFragment2InjectorFactory bound to module; nothing is cached.
 */
public class SessionProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public SessionProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new LinkedInFragment2InjectorFactory(null);
    }
}
