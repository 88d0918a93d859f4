/*
 * Indexed, dismissible listener over JobOutput that adds status-change, flag and note
 * notifications, each carrying the job and its position.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.JobOutput;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface JobPreviewListener extends IndexedItemListener<JobOutput>, Dismissible {
    void onJobStatusChanged(JobOutput job, int position);
    void onJobFlagged(JobOutput job, int position);
    void onJobNoted(JobOutput job, int position);
}
