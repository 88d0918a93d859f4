/*
 * TextCallback that also reports a tapped NotificationOutput to its implementer.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.NotificationOutput;

public interface NotificationListener extends TextCallback {

    void onNotificationTapped(NotificationOutput notification);
}
