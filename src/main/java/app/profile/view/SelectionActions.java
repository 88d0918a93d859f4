/*
 * Stand-alone interface of two no-argument void callbacks and nothing else.
 */
package app.profile.view;

public interface SelectionActions {
    void onSelectEnd();

    void onSelectStart();
}
