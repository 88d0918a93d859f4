/*
 * TextCallback that combines job actions by int code and user-profile actions by list position
 * with applying and resetting a JobFilter.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.UserShort;

public interface ServiceFilterListener extends TextCallback {

    void onJobAction(JobOutput job, int action);
    void onUserProfileAction(UserShort user, int position);
    void onFilterChanged(JobFilter filter);
    void onFilterReset();
}
