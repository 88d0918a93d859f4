/*
 * Extends IndexedItemListener for ReviewOutput with one extra callback that takes a single review.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.ReviewOutput;
import app.ui.callbacks.IndexedItemListener;

public interface ReviewPagedActions extends IndexedItemListener<ReviewOutput> {

    void onReviewSelected(ReviewOutput review);
}
