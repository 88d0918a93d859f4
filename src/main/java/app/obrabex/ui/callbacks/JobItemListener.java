/*
 * Reports status and priority changes for a JobOutput together with its list position.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.JobOutput;

public interface JobItemListener {

    void onJobStatusChanged(JobOutput job, int position);
    void onJobPriorityChanged(JobOutput job, int position);
}
