/*
 * Indexed, dismissible listener over UserShort that also extends JobItemListener, so implementers
 * handle job status and priority changes too. It adds user status, review, block and report events
 * and a first-page load request.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.UserShort;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface UserListListener extends IndexedItemListener<UserShort>,
        Dismissible, JobItemListener {

    void onUserStatusChanged(UserShort user, int position);
    void onUserReviewed();
    void onUserBlocked();
    void onUserReported();
    void loadFirstPage();
}
