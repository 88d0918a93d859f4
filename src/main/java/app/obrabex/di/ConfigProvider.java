package app.obrabex.di;

/**
 * Every get() makes a new ProfileSecurityFactory bound to module; nothing is cached.
 */
public class ConfigProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public ConfigProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileSecurityFactory(null);
    }
}
