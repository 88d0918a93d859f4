/*
 * Declares one query that returns a Listing of review outputs, selected by two integer ids.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.ReviewOutput;

public interface ReviewRepository {
    Listing<ReviewOutput> listReviews(int firstId, int secondId);
}
