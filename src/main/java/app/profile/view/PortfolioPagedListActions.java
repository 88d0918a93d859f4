/*
 * Adds one no-argument refresh callback to ItemActionListener typed to PortfolioOutput.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.callbacks.ItemActionListener;

public interface PortfolioPagedListActions extends ItemActionListener<PortfolioOutput> {

    void onPortfolioRefresh();
}
