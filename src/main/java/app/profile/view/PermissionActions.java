/*
 * Stand-alone interface of four no-argument void callbacks, with no supertype or defaults.
 */
package app.profile.view;

public interface PermissionActions {

    void onGranted();

    void onDenied();

    void onLock();

    void onUnlock();

}
