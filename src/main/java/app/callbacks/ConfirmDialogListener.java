/*
 * A pair of callbacks with no arguments, one for confirm and one for cancel.
 */
package app.callbacks;

public interface ConfirmDialogListener {
    void onConfirm();
    void onCancel();
}
