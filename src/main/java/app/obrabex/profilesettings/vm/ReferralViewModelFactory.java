package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.obrabex.repository.NotificationListApi;

/**
 * Each get call reads both providers and returns a new NotificationSettingsViewModel. Nothing is
 * kept between calls.
 */
public final class ReferralViewModelFactory implements p.a.a {

    public final p.a.a<Application> applicationProvider;
    public final p.a.a<NotificationListApi> usecaseProvider;


    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        NotificationListApi usecase = this.usecaseProvider.get();
        return new NotificationSettingsViewModel(application, usecase);
    }


    public ReferralViewModelFactory(@NonNull p.a.a<Application> application, @NonNull p.a.a<NotificationListApi> notificationUsecase) {
        super();
        this.applicationProvider = application;
        this.usecaseProvider = notificationUsecase;
    }
}
