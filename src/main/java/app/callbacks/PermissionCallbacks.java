/*
 * Five callbacks with no arguments: open camera, open gallery, dismiss, retry and cancel.
 */
package app.callbacks;

public interface PermissionCallbacks {
    void openCamera();

    void openGallery();

    void dismiss();

    void retry();

    void cancel();
}
