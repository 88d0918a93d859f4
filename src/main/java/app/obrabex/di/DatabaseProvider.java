package app.obrabex.di;

/**
 * Every get() makes a new DatabaseFactory bound to module; nothing is cached.
 */
public class DatabaseProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public DatabaseProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new DatabaseFactory(null);
    }
}
