/*
 * Adds four no-argument void callbacks to the Dismissible contract, declaring no state.
 */
package app.profile.view;

import app.common.Dismissible;

public interface EditActions extends Dismissible {

    void onStartEdit();

    void onSave();

    void onDiscard();

    void onStopEdit();

}
