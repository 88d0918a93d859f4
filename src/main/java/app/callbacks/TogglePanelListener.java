/*
 * Three calls with no arguments, for expanding, collapsing and toggling.
 */
package app.callbacks;

public interface TogglePanelListener {
    void onExpand();
    void onCollapse();
    void onToggle();
}
