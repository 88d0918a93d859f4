/*
 * Four view modes, one of which is passed with a chosen location to
 * LocationListener.onLocationSelected.
 */
package app.ui.mode;

/**
 * Defines possible view modes.
 */
public enum ViewMode {

    FOR_JOB(0), FOR_USER(1), VIEW_ONLY(2), FOR_FILTER(3);

    ViewMode(int value) {}

    public static final class ModeFactory {}

    public static final ModeFactory FACTORY = new ModeFactory();
}
