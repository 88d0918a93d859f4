/*
 * TextCallback for choosing a category or acting on a service, where each call also carries a
 * string action type.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;

public interface CategoryServiceListener extends TextCallback {

    void onCategorySelected2(Category category, String actionType);
    void onServiceAction(Service service, String actionType);
}
