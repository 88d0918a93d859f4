/*
 * Supplies the news Listing to the ListViewModel base through fetchListing, reading it from the
 * injected NewsListingApi.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.repository.NewsListingApi;
import app.base.vm.ListViewModel;

import com.app.aydo.R;

/**
 * The list starts loading and not empty, with the news string as its title.
 */
public final class NewsListViewModel extends ListViewModel<NewsOutput> {

    public final NewsListingApi newsUsecase;

    public NewsListViewModel(@NonNull Application application,
                             @NonNull NewsListingApi usecase) {
        // super must run first because title, loading and empty are fields of the base class set
        // just below.
        super(application);
        this.newsUsecase = usecase;
        this.loading.set(true);
        this.empty.set(false);
        this.title.set(getString2(R.string.news));
    }

    @Override
    public Listing<NewsOutput> fetchListing() {
        // No filter or page arguments are passed; each call asks the API for its listing again.
        return this.newsUsecase.getNewsListing();
    }
}
