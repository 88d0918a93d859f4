/*
 * Adds showReview, taking one ReviewOutput, to ItemCallback typed to ReviewOutput.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.ReviewOutput;
import app.ui.callbacks.ItemCallback;

public interface ReviewListActions extends ItemCallback<ReviewOutput> {

    void showReview(ReviewOutput item);
}
