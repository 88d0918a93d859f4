/*
 * Indexed item listener over JobInquries that is also Dismissible. Each of its inquiry events
 * carries the affected inquiry with an int position. Document and user actions follow the same
 * shape but pass a DocumentOutput or a UserShort with the position.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.UserShort;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface JobInquiryDetailListener extends IndexedItemListener<JobInquries>, Dismissible {
    void onInquiryOpened(JobInquries inquiry, int position);
    void onInquirySelected(JobInquries inquiry, int position);
    void onInquiryUpdated(JobInquries inquiry, int position);
    void onInquiryCompleted(JobInquries inquiry, int position);
    void onInquiryHidden(JobInquries inquiry, int position);
    void onDocumentAction(DocumentOutput inquiry, int position);
    void onUserAction(UserShort inquiry, int position);
    void onInquiryAction(JobInquries inquiry, int position);
}
