/*
 * Joins IndexedItemListener for DisputeOutput items with Dismissible and declares nothing further.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.models.DisputeOutput;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface DisputeSelectionListener extends IndexedItemListener<DisputeOutput>, Dismissible {
}
