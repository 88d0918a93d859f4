package app.obrabex.di;

/**
 * Every get() makes a new NewsDetailSubComponentBuilder bound to module; nothing is cached.
 */
public class ResourceProvider implements javax.inject.Provider {
    public final AppComponent.ProfileSettingsComponent module;

    public ResourceProvider(AppComponent.ProfileSettingsComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new NewsDetailSubComponentBuilder(null);
    }
}
