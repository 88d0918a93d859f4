package app.obrabex.di;

/**
 * Every get() makes a new SignupFragmentInjectorFactory bound to module; nothing is cached.
 */
public class AuthProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public AuthProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SignupFragmentInjectorFactory(null);
    }
}
