/*
 * Extends TextCallback with one method taking a UserShort marked with the JetBrains @NotNull.
 */
package app.profile.view;

import org.jetbrains.annotations.NotNull;

import app.obrabex.datainterfaces.models.UserShort;
import app.ui.callbacks.TextCallback;

public interface UserActions extends TextCallback {

    void showUser(@NotNull UserShort user);
}
