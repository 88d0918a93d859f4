/*
 * A single callback, onClick, that takes no arguments.
 */
package app.callbacks;

public interface ClickableListener {
    void onClick();
}
