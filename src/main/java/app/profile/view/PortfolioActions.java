/*
 * Extends TextCallback with one method taking a @NotNull PortfolioOutput and a boolean selectable
 * flag.
 */
package app.profile.view;

import org.jetbrains.annotations.NotNull;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.callbacks.TextCallback;

public interface PortfolioActions extends TextCallback {

    void showPortfolio(@NotNull PortfolioOutput item, boolean selectable);
}
