/*
 * Extends TextCallback with one void method receiving a PortfolioOutput, with no nullness
 * annotation.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.callbacks.TextCallback;

public interface PortfolioSelectActions extends TextCallback {

    void showPortfolioDetail(PortfolioOutput item);
}
