package app.obrabex.launch;

/**
 * Has no members; the splash factories in this package only need a non-null instance.
 */
public final class SplashModule {
}
