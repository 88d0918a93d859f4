package app.obrabex.di;

/**
 * Every get() makes a new ProfileFaqFactory bound to module; nothing is cached.
 */
public class NotificationProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public NotificationProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileFaqFactory(null);
    }
}
