package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.repository.PortfolioSortViewModel;
import app.base.vm.ListViewModel;

import com.app.aydo.R;

/**
 * Unlike the other list models, this one starts marked empty.
 */
public final class PortfolioListViewModel extends ListViewModel<PortfolioOutput> {

    public boolean showAll;
    @Nullable
    public Integer categoryId;
    public final PortfolioSortViewModel portfolioUsecase;

    public PortfolioListViewModel(@NonNull Application application,
                                  @NonNull PortfolioSortViewModel portfolioListUsecase) {
        super(application);
        this.portfolioUsecase = portfolioListUsecase;
        this.title.set(getString2(R.string.portfolio));
        this.loading.set(true);
        this.empty.set(true);
    }


    @Override
    public Listing<PortfolioOutput> fetchListing() {
        return this.portfolioUsecase.getPortfolios(this.categoryId);
    }

}
