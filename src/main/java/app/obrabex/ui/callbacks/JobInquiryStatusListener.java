/*
 * ItemCallback over JobInquries that adds start, terminate and status-accept notifications, each
 * receiving the affected inquiry.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.JobInquries;

public interface JobInquiryStatusListener extends ItemCallback<JobInquries> {
    void onInquiryStarted(JobInquries inquiry);
    void onInquiryTerminated(JobInquries inquiry);
    void onInquiryStatusAccepted(JobInquries inquiry);
}
