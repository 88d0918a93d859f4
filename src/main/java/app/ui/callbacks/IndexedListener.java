/*
 * A generic callback that receives an item together with its int position.
 */
package app.ui.callbacks;

public interface IndexedListener<T> {

    void onIndexed(T item, int position);
}
