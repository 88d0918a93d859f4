/*
 * Paged notification list backed by a NotificationViewModel use case. The constructor sets loading
 * to true and empty to false, so the list starts in a loading state rather than an empty one.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.NotificationOutput;
import app.base.vm.ListViewModel;
import app.obrabex.repository.NotificationViewModel;

/**
 * Notification list state. Each fetchListing call asks the injected use case for the listing.
 */
public final class NotificationListViewModel extends ListViewModel<NotificationOutput> {
    public final NotificationViewModel useCase;

    public NotificationListViewModel(Application application, NotificationViewModel usecase) {
        super(application);
        this.useCase = usecase;
        this.loading.set(true);
        this.empty.set(false);
    }

    @Override
    public Listing<NotificationOutput> fetchListing() {
        return this.useCase.getNotifications();
    }
}
