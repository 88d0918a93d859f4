/*
 * Creates a new NotificationListViewModel on each get() call from an injected Application and
 * NotificationViewModel use case. Here the application is fetched and passed first, which matches
 * this view model's constructor order.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.repository.NotificationViewModel;

public final class NotificationListProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<NotificationViewModel> useCaseProvider;

    public NotificationListProvider(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<NotificationViewModel> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        NotificationViewModel useCase = this.useCaseProvider.get();
        return new NotificationListViewModel(application, useCase);
    }
}
