/*
 * Empty final class whose instances carry no fields or methods at all.
 */
package app.di.factory;

public final class RepositoryModule {}
