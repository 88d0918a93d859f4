/*
 * Joins IndexedItemListener for PortfolioOutput with Dismissible and adds one no-argument reload
 * callback.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.common.Dismissible;
import app.ui.callbacks.IndexedItemListener;

public interface PortfolioPagedActions extends IndexedItemListener<PortfolioOutput>, Dismissible {

    void onReload();
}
