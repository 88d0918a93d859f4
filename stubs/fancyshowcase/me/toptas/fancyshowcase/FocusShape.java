// Stand-in for FancyShowCaseView's FocusShape (not served by any registry): only the members the app calls.
package me.toptas.fancyshowcase;

/**
 * The shape of the clear hole around the focused view.
 */
public enum FocusShape {
    /**
     * Only this value here; the library also has CIRCLE.
     */
    ROUNDED_RECTANGLE
}
