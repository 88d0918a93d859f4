package app.obrabex.ui.callbacks;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.UserShort;

public interface UserSelectionListener extends ItemCallback<UserShort> {

    /**
     * Invoked when a user is tapped.
     *
     * @param user The user object
     */
    void onUserTapped(UserShort user);
}
