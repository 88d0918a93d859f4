/*
 * IndexedListener over Service that adds a details-opened event, a service change with its
 * position, and three argument-free actions.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.IndexedListener;
import app.obrabex.datainterfaces.models.Service;

public interface ServiceListener extends IndexedListener<Service> {
    void onServiceDetailsOpened();
    void onServiceChanged(Service service, int position);
    void onPrimaryAction();
    void onSecondaryAction();
    void onTertiaryAction();
}
