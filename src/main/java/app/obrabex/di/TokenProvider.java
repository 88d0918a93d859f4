package app.obrabex.di;

/**
 * Every get() makes a new TransactionFilterSubComponentBuilder bound to module; nothing is cached.
 */
public class TokenProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public TokenProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new TransactionFilterSubComponentBuilder(null);
    }
}
