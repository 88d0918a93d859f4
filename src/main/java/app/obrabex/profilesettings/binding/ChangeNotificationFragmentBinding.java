/*
 * Specialises the shared settings-switches binding for the notification settings layout without
 * adding views or state. The constructor passes every view straight to SettingsSwitchesBinding.
 * inflate returns the binding registered for change_notification_fragment, cast to this type. The
 * three getters read inherited fields, so their values are whatever the base setters last stored.
 */
package app.obrabex.profilesettings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.NotificationViewModel;
import app.profile.view.ClickActions;
import app.ui.binding.SettingsSwitchesBinding;

import com.app.aydo.R;

/**
 * The change_notification_fragment binding as ChangeNotificationFragment uses it, with getters for
 * its three variables.
 */
public abstract class ChangeNotificationFragmentBinding extends SettingsSwitchesBinding {
    public ChangeNotificationFragmentBinding(Object o, View root, int localFieldCount, ImageView iconView,
            SwitchCompat switchOne, SwitchCompat switchTwo, SwitchCompat switchThree, Toolbar statusToolbar,
            TextView titleView, View view, View view1, View view2) {
        // The argument order must match the base constructor: icon, three switches, toolbar,
        // title, then the three plain views.
        super(o, root, localFieldCount, iconView, switchOne, switchTwo, switchThree, statusToolbar, titleView,
                view, view1, view2);
    }

    @NonNull
    public static ChangeNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails if the layout is mapped to a binding that does not extend this class.
        return (ChangeNotificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_notification_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        // Null until a listener is set on the base binding.
        return mCheckedChangeListener;
    }

    @Nullable
    public ClickActions getPickerModel() {
        // Typed as ClickActions, so callers get the click handler under the name pickerModel.
        return mPickerModel;
    }

    @Nullable
    public NotificationViewModel getSettingsModel() {
        // Null until the notification view model is set on the base binding.
        return mSettingsModel;
    }
}
