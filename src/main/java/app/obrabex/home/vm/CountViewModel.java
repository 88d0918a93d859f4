/*
 * Exposes one count as LiveData. It starts with no value, so observers receive nothing until a
 * count is set or posted.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

public final class CountViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> count;

    public CountViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.count = new MutableLiveData<>();
    }
}
