package app.obrabex.di;

/**
 * Every get() makes a new TermsFragmentInjectorFactory bound to module; nothing is cached.
 */
public class WorkerProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public WorkerProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new TermsFragmentInjectorFactory(null);
    }
}
