/*
 * Two callbacks with no arguments, one to select all and one to clear all.
 */
package app.callbacks;

public interface SelectAllListener {
    void onSelectAll();
    void onClearAll();
}
