package app.obrabex.di;

/**
 * Every get() makes a new ProfileDeleteFactory bound to module; nothing is cached.
 */
public class RouteProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public RouteProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ProfileDeleteFactory(null);
    }
}
