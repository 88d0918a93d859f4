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
     * Both bounds start at -1. They are read every time fetchListing runs, so change them before
     * a new listing is built.
     */
    public int minRating;
    public int maxRating;

    public ReviewListViewModel(@NonNull Application application,
                               @NonNull ReviewRepository usecase) {
        super(application);
        this.reviewUsecase = usecase;
        this.minRating = -1;
        this.maxRating = -1;
        // The list starts out refreshing and not marked empty.
        this.loading.set(true);
        this.empty.set(false);
    }

    @Override
    public Listing<ReviewOutput> fetchListing() {
        return this.reviewUsecase.listReviews(this.minRating, this.maxRating);
    }
}
