/*
 * Supplies a NotificationSettingsViewModel, built from the Application and a NotificationListApi,
 * whenever get is called on the two stored providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NotificationListApi;

public final class ReferralViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<NotificationListApi> usecaseProvider;


    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        NotificationListApi usecase = this.usecaseProvider.get();
        // The product is a notification settings view model; the NotificationListApi is passed
        // second, after the Application.
        return new NotificationSettingsViewModel(application, usecase);
    }


    public ReferralViewModelFactory(@NonNull javax.inject.Provider<Application> application, @NonNull javax.inject.Provider<NotificationListApi> notificationUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = notificationUsecase;
    }
}
