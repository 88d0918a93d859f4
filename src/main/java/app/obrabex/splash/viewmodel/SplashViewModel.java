/*
 * Holds the splash screen state: a LiveData for the SplashInfo outcome, the AuthStateApi use case,
 * and an isReady flag that the player binding observes.
 */
package app.obrabex.splash.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;
import app.obrabex.repository.AuthStateApi;
import app.obrabex.splash.model.SplashInfo;

public final class SplashViewModel extends BaseViewModel {

    public final MutableLiveData<SplashInfo> splashInfoLiveData;
    public final AuthStateApi splashUseCase;
    public final ObservableBoolean isReady;

    public SplashViewModel(AuthStateApi splashUsecase, Application application) {
        super(application);
        this.splashUseCase = splashUsecase;
        this.splashInfoLiveData = new MutableLiveData<>();
        // Starts false, so the play button stays hidden until something sets it true; the LiveData
        // above starts with no value.
        this.isReady = new ObservableBoolean(false);
    }

}
