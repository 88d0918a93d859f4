/*
 * Declares a final class with no members, fields or behaviour.
 */
package app.di.providers;

public final class RepositoryModule {}
