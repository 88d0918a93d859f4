/*
 * Stand-alone interface of two no-argument void callbacks, with no supertype.
 */
package app.profile.view;

public interface StateActions {

    void onEnter();

    void onLeave();
}
