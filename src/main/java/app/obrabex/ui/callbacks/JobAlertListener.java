package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.JobAlertOutput;

public interface JobAlertListener extends TextCallback {

    /**
     * Invoked when a job alert is tapped.
     *
     * @param alert The job alert output object
     */
    void onJobAlertTapped(JobAlertOutput alert);
}
