/*
 * Extends TextCallback with one method receiving a single boolean refreshing flag.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;

public interface LoadingActions extends TextCallback {

    void setRefreshing(boolean isRefreshing);

}
