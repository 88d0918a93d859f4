package app.obrabex.di;

/**
 * Every get() makes a new AskSecretQuestionFragmentInjectorFactory bound to module; nothing is cached.
 */
public class ClockProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public ClockProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new AskSecretQuestionFragmentInjectorFactory(null);
    }
}
