/*
 * Implemented by row holders; DragCallback calls onDragStarted on pickup and onDragEnded after the
 * row's view is reset.
 */
package app.itemtouch;

/**
 * A row holder told when its row is picked up for dragging and when it is let go.
 */
public interface DragStateListener {

    void onDragStarted();

    void onDragEnded();
}
