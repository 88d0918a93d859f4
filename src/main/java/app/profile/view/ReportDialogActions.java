/*
 * Extends TextCallback with one method taking a TransferDirection and an isForReport flag.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;
import app.wallet.model.TransferDirection;

public interface ReportDialogActions extends TextCallback {

    void showReportDialog(TransferDirection event, boolean isForReport);

}
