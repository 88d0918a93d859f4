package app.obrabex.di;

/**
 * Every get() makes a new QuestionVerificationFragmentInjectorFactory bound to module; nothing is cached.
 */
public class LoggerProvider implements javax.inject.Provider {
    public final AppComponent.ActivitySubcomponent module;

    public LoggerProvider(AppComponent.ActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new QuestionVerificationFragmentInjectorFactory(null);
    }
}
