/*
 * Two callbacks with no arguments, one for select and one for clear.
 */
package app.callbacks;

public interface SelectionListener {
    void onSelect();
    void onClear();
}
