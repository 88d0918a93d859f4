/*
 * Combines indexed item handling for JobAlertOutput with Dismissible and ToolbarCallbacks, and
 * adds update, delete and refresh notifications.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.JobAlertOutput;

import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ToolbarCallbacks;
import app.common.Dismissible;

public interface JobAlertDetailListener extends IndexedItemListener<JobAlertOutput>,
        Dismissible, ToolbarCallbacks {

    /**
     * The completed flag travels with the updated alert and its list position.
     */
    void onAlertUpdated(JobAlertOutput alert, int position, boolean completed);
    void onAlertDeleted(JobAlertOutput alert, int position);
    void onAlertRefresh();
}
