package app.obrabex.di;

/**
 * Every get() makes a new ForgotPasswordFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ScopeProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public ScopeProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ForgotPasswordFragmentInjectorFactory(null);
    }
}
