/*
 * ItemCallback over JobAlertOutput with one extra method that reports the selected alert.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.JobAlertOutput;

public interface JobAlertSelectionListener extends ItemCallback<JobAlertOutput> {
    void onJobAlertSelected(JobAlertOutput jobAlert);
}
