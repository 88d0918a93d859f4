/*
 * TextCallback that reports an applied JobFilter, and a submitted search query together with the
 * current ViewMode.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.JobFilter;

import app.ui.callbacks.TextCallback;
import app.ui.mode.ViewMode;

public interface JobFilterListener extends TextCallback {
    void onFilterApplied(JobFilter filter);
    void onSearchSubmitted(ViewMode viewMode, String query);
}
