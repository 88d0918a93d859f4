/*
 * Two int-position hooks, one for a selection and one for a change.
 */
package app.ui.callbacks;

public interface PositionListener {

    void onPositionSelected(int position);

    void onPositionChanged(int position);
}
