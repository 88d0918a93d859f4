/*
 * Adds no methods to TextCallback, so implementers supply only onText.
 */
package app.ui.callbacks;

public interface MarkerCallback extends TextCallback {
}
