package app.obrabex.di;

/**
 * Every get() makes a new ProfileMenuFactory bound to module; nothing is cached.
 */
public class PreferenceProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public PreferenceProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileMenuFactory(null);
    }
}
