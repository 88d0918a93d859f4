/*
 * Empty type; providers keep an instance of it, and AppEventsLoggerProvider locks on it.
 */
package app.obrabex.di;

public final class AppModule {
}
