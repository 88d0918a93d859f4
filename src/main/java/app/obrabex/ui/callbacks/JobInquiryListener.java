/*
 * ItemCallback over JobInquries that adds accept and reject notifications, each receiving the
 * affected inquiry.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.JobInquries;

import app.ui.callbacks.ItemCallback;

public interface JobInquiryListener extends ItemCallback<JobInquries> {
    void onInquiryAccepted(JobInquries inquiry);
    void onInquiryRejected(JobInquries inquiry);
}
