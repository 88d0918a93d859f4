/*
 * ItemCallback over JobOutput that adds separate notifications for marking a job and for choosing
 * one.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.JobOutput;

public interface JobSelectionListener extends ItemCallback<JobOutput> {

    void onJobMarked(JobOutput job);
    void onJobChosen(JobOutput job);
}
