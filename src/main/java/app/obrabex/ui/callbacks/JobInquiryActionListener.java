/*
 * ItemCallback over JobInquries that adds four notifications, for accepting, rejecting, cancelling
 * and updating an inquiry, each of which receives the inquiry itself.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.JobInquries;

public interface JobInquiryActionListener extends ItemCallback<JobInquries> {

    void onInquiryAccepted(JobInquries inquiry);
    void onInquiryRejected(JobInquries inquiry);
    void onInquiryCancelled(JobInquries inquiry);
    void onInquiryUpdated(JobInquries inquiry);
}
