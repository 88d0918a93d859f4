/*
 * Plugs NotificationViewModel into provider-based injection. Both dependencies stay as providers
 * and are resolved inside get(). Each new view model therefore receives whatever instances those
 * providers return at that moment.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NotificationSubmitApi;

import javax.inject.Provider;

/**
 * Creates a new NotificationViewModel on each get(), from the application provider and the NotificationSubmitApi provider.
 */
public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {

    @NonNull
    private final Provider<Application> applicationProvider;

    @NonNull
    private final Provider<NotificationSubmitApi> usecaseProvider;

    @Override
    public NotificationViewModel get() {
        // Arguments go in the view model's constructor order: the application first, then the
        // submit API.
        return new NotificationViewModel(this.applicationProvider.get(), this.usecaseProvider.get());
    }

    public NotificationViewModel_Factory(@NonNull Provider<Application> applicationProvider, @NonNull Provider<NotificationSubmitApi> usecaseProvider) {
        this.applicationProvider = applicationProvider;
        this.usecaseProvider = usecaseProvider;
    }
}
