/*
 * TextCallback for job actions by int code and user-profile actions by list position, plus an
 * argument-free onNotified event.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.UserShort;

public interface ServiceUserListener extends TextCallback {

    void onJobAction(JobOutput job, int action);
    void onUserProfileAction(UserShort user, int position);
    void onNotified();
}
