package app.di.modules;

/**
 * Module instance held by the use case factories of this package.
 */
public final class ParseModuleHolder {
}
