package app.di.factory;

/**
 * Has no members. The use case factories of this package hold an instance and reject null.
 */
public final class FactoryModule {}
