/*
 * Tracks a busy flag and error messages reported through the NotificationChannelManager listener
 * callbacks, and watches network connectivity. Whenever connectivity reports true, a four-second
 * timer restarts, and when the timer fires the notification repository is unregistered. The
 * connectivity observer is attached forever in the constructor. onCleared calls start on the
 * repository with the application, then removes the observer and cancels any pending timer.
 */
package app.obrabex.home.vm;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.NotificationRepository;
import app.base.vm.BaseViewModel;
import app.common.ConnectivityLiveData;

public final class HomeViewModel2 extends BaseViewModel implements NotificationChannelManager.Listener {
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>();

    public final MutableLiveData<Message> messages = new MutableLiveData<>();

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the view
     * model, so the delayed runnable runs on that thread.
     */
    public final Handler handler = new Handler();
    public final Runnable dismissRunnable =
            new Runnable() {
                public final void run() {
                    homeUsecase.unregister();
                }
            };
    public final NotificationRepository homeUsecase;
    public final ConnectivityLiveData networkStatus;
    public final Observer<Boolean> networkObserver =
            new Observer<Boolean>() {
                @Override
                public void onChanged(java.lang.Boolean available) {
                    // Only an explicit TRUE counts; false and null emissions leave any pending
                    // dismiss untouched.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(available, Boolean.TRUE)) {
                        // Restart the delayed dismiss each time the connection is available
                        handler.removeCallbacks(dismissRunnable);
                        // Example: TRUE at 0 s and again at 3 s cancels the first post, so
                        // unregister runs once, at 7 s.
                        handler.postDelayed(dismissRunnable, 4000L);
                    }
                }
            };

    public HomeViewModel2(final Application application, NotificationRepository notificationRepository) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationRepository, "homeUsecase");
        this.homeUsecase = notificationRepository;
        new MutableLiveData<>();

        // isBusy starts false so observers see a defined value before any listener callback
        // arrives.
        isBusy.setValue(false);
        networkStatus = new ConnectivityLiveData(application);
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        networkStatus.observeForever(networkObserver);
    }

    @Override
    public void onSuccess() {
        isBusy.setValue(true);
    }

    @Override
    public void onCancel() {
        isBusy.setValue(false);
    }

    @Override
    public void onError(Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // LiveData.setValue throws when called off the main thread, so these listener callbacks
        // must arrive on it.
        messages.setValue(message);
    }

    @Override
    public void onCleared() {
        NotificationChannelManager notificationChannel = this.homeUsecase;
        Application application = getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        notificationChannel.start(application);
        networkStatus.removeObserver(networkObserver);
        // Removing pending callbacks stops a queued unregister from running after the view model
        // is cleared.
        handler.removeCallbacks(dismissRunnable);
        super.onCleared();
    }
}
