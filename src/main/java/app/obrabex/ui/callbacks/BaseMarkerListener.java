/*
 * Marker interface that adds no methods of its own beyond TextCallback.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;

public interface BaseMarkerListener extends TextCallback {
}
