/*
 * Empty final class whose instances carry no state or behaviour.
 */
package app.di.factory;

public final class AppModule {}
