/*
 * Combines Dismissible with IndexedListener of Question, so an implementation can serve as
 * QuestionListAdapter's click listener. It adds expand and clear-selection calls.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.Question;
import app.ui.callbacks.IndexedListener;
import app.common.Dismissible;

public interface QuestionListView extends Dismissible, IndexedListener<Question> {
    void onExpand();
    void clearSelection();
}
