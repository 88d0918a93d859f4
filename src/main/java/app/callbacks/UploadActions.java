/*
 * Four calls with no arguments: open gallery, remove, reset and a click on the upload button.
 */
package app.callbacks;

public interface UploadActions {
    void openGallery();
    void onRemove();
    void onReset();
    void onUploadButtonClicked();
}
