package app.obrabex.di;

/**
 * Every get() makes a new RouteFactory bound to module; nothing is cached.
 */
public class RouteProvider implements p.a.a {
    public final AppComponent.ProfileSettingsComponent module;

    public RouteProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new RouteFactory(null);
    }
}
