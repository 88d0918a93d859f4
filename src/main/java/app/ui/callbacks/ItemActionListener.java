/*
 * Joins the indexed item, visibility, toolbar and dismiss callbacks, and redeclares the two
 * toolbar hooks and onIndexed with the same signatures.
 */
package app.ui.callbacks;

public interface ItemActionListener<Item> extends IndexedItemListener<Item>, ToolbarCallbacks {

    @Override
    void onToolbarFirst();

    @Override
    void onToolbarSecond();

    @Override
    void onIndexed(Item item, int index);
}
