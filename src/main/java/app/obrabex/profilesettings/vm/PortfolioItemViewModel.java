/*
 * Keeps bindable state for one portfolio entry along with an injected portfolio repository;
 * nothing here fills name, description or mediaType from portfolioItem, so they stay at their
 * start values until a caller sets them.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.base.vm.BaseViewModel;

public final class PortfolioItemViewModel extends BaseViewModel {

    public final ObservableBoolean expanded;
    public final ObservableField<String> name;
    public final ObservableField<String> description;
    public final ObservableField<Integer> mediaType;
    public PortfolioOutput portfolioItem;
    /**
     * Written with its full package name because a class named PortfolioListViewModel also lives
     * in this package.
     */
    public final app.obrabex.repository.PortfolioListViewModel portfolioUsecase;

    public PortfolioItemViewModel(@NonNull Application application,
                                  @NonNull app.obrabex.repository.PortfolioListViewModel portfolioItemUsecase) {
        super(application);
        this.portfolioUsecase = portfolioItemUsecase;
        this.expanded = new ObservableBoolean(false);
        this.name = new ObservableField<>();
        this.description = new ObservableField<>();
        this.mediaType = new ObservableField<>();
        this.description.set(null);
    }

}
