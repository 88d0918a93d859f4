package app.callbacks;

/**
 * Upload control callbacks with no defaults; implementers must provide all four.
 */
public interface UploadActions {
    void onStart();
    void onRemove();
    void onReset();
    void onUploadButtonClicked();
}
