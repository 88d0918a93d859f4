/*
 * Lists reviews for one user and review type through the ReviewRepository. The caller sets userId
 * and reviewType, and fetchListing passes them in that order to listReviews.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.ReviewOutput;
import app.obrabex.repository.ReviewRepository;
import app.base.vm.ListViewModel;

public final class ReviewListViewModel extends ListViewModel<ReviewOutput> {

    public final ReviewRepository reviewUsecase;
    /**
     * Both start at -1. They are read every time fetchListing runs, so change them before
     * a new listing is built.
     */
    public int userId;
    public int reviewType;

    public ReviewListViewModel(@NonNull Application application,
                               @NonNull ReviewRepository usecase) {
        super(application);
        this.reviewUsecase = usecase;
        // With neither field changed, fetchListing passes -1 for both.
        this.userId = -1;
        this.reviewType = -1;
        this.loading.set(true);
        // Starts loading and not marked empty, like the news list.
        this.empty.set(false);
    }

    @Override
    public Listing<ReviewOutput> fetchListing() {
        return this.reviewUsecase.listReviews(this.userId, this.reviewType);
    }
}
