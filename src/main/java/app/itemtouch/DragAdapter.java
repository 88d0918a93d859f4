/*
 * Contract that DragCallback calls to reorder or remove rows by adapter position.
 */
package app.itemtouch;

/**
 * An adapter whose rows can be moved by dragging and removed by swiping.
 */
public interface DragAdapter {

    /**
     * Moves the row at fromPosition to toPosition; true when the move was made.
     */
    boolean moveItem(int fromPosition, int toPosition);

    /**
     * Receives the absolute adapter position of the swiped row.
     */
    void removeItem(int position);
}
