/*
 * Memberless class; PrefsParseFactory receives one and only null-checks it.
 */
package app.di.prefs;

public final class PrefsModule {
}
