package app.di.modules;

/**
 * Module instance held by the provider factories of this package.
 */
public final class ComponentModule {
}
