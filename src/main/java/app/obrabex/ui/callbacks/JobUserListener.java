package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.UserShort;

public interface JobUserListener extends TextCallback {

    /**
     * Invoked when a job action is performed.
     *
     * @param job    The job object
     * @param action The action code
     */
    void onJobAction(JobOutput job, int action);

    /**
     * Invoked when a user profile action is performed.
     *
     * @param user     The user object
     * @param position The position of the item in the list
     */
    void onUserProfileAction(UserShort user, int position);
}
