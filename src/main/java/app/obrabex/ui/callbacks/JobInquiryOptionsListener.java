/*
 * Indexed, dismissible listener over JobInquries for option actions on an inquiry. Zoom and
 * billing pass the inquiry with its position. Action, mark and pin pass it with an int action code
 * instead, as do document actions on a DocumentOutput.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.UserShort;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface JobInquiryOptionsListener extends IndexedItemListener<JobInquries>, Dismissible {
    void onInquiryZoomed(JobInquries inquiry, int position);
    void onInquiryBilled(JobInquries inquiry, int position);
    void onInquiryAction(JobInquries inquiry, int action);
    void onDocumentAction(DocumentOutput document, int action);
    void onUserAction(UserShort inquiry, int position);
    void onInquiryMarked(JobInquries inquiry, int action);
    void onInquiryPinned(JobInquries inquiry, int action);
}
