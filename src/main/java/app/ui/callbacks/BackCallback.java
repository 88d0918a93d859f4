/*
 * A text callback that adds a no-argument hook for going back.
 */
package app.ui.callbacks;

public interface BackCallback extends TextCallback  {

    void onBack();
}
