/*
 * Holds a bindable title and subtitle on top of BaseViewModel; both start null rather than empty,
 * so bound views show nothing until they are set.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

public final class TitleSubtitleViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public TitleSubtitleViewModel(@NonNull Application application) {
        super(application);
    }
}
