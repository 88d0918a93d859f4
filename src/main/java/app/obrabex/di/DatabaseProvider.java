package app.obrabex.di;

/**
 * Every get() makes a new ProfilePhotoFactory bound to module; nothing is cached.
 */
public class DatabaseProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public DatabaseProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfilePhotoFactory(null);
    }
}
