/*
 * Adds four no-argument void callbacks to Dismissible, declaring no fields or defaults.
 */
package app.profile.view;

import app.common.Dismissible;

public interface RefreshActions extends Dismissible {

    void onStart();

    void onFinish();

    void onRefreshed();

    void onReloaded();
}
