/*
 * Declares the abstract binding for a screen with an icon, a title and three SwitchCompat toggles,
 * and keeps their references as final fields. It carries three @Bindable variables: a
 * checked-change listener, a NotificationViewModel and a ClickActions. Subclasses implement the
 * abstract setters for these variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.NotificationViewModel;
import app.profile.view.ClickActions;

public abstract class SettingsSwitchesBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    @Bindable
    public NotificationViewModel mSettingsModel;
    @NonNull
    public final SwitchCompat switchOne;
    @NonNull
    public final SwitchCompat switchTwo;
    @NonNull
    public final SwitchCompat switchThree;
    @NonNull
    public final TextView titleView;

    @Bindable
    public ClickActions mPickerModel;

    /**
     * Passes the context object, root and local field count to ViewDataBinding, then stores the
     * icon, the three switches and the title view.
     */
    public SettingsSwitchesBinding(Object o, View root, int localFieldCount, ImageView iconView, SwitchCompat switchOne,
                                      SwitchCompat switchTwo, SwitchCompat switchThree, Toolbar statusToolbar,
                                      TextView titleView, View view, View view1, View view2) {
        super(o, root, localFieldCount);
        this.iconView = iconView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.titleView = titleView;
    }

    public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener CheckedChangeListener);
    public abstract void setPickerModel(@Nullable ClickActions PickerModel);
    public abstract void setSettingsModel(@Nullable NotificationViewModel SettingsModel);


}
