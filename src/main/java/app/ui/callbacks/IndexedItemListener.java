/*
 * Joins VisibilityCallback and IndexedListener, and names the second parameter of onIndexed index.
 */
package app.ui.callbacks;

public interface IndexedItemListener<Item> extends VisibilityCallback, IndexedListener<Item> {

    @Override
    void onIndexed(Item item, int index);
}
