/*
 * Abstract binding holder for the change-phone layout. It keeps nine views as final fields and
 * declares bindable PhoneNumberViewModel and TogglePanelListener variables, whose setters a
 * subclass implements. inflate asks the data binding library to build that subclass from the
 * layout. The subclass then pushes view-model values into the stored views and writes typed text
 * back out.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.PhoneNumberViewModel;
import app.callbacks.TogglePanelListener;

import com.app.aydo.R;

public abstract class ProfileEditBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @Bindable
    public PhoneNumberViewModel viewModel;

    @Bindable
    public TogglePanelListener presenter;

    @NonNull
    public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Seventeen views come in and nine are kept. No field holds ivPhone, the toolbar,
     * tvCurrentPhoneLabel, tvTitle or the four plain View dividers.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView profileImage,
            Button saveButton,
            EditText phoneInput,
            EditText emailInput,
            EditText nameInput,
            ImageView ivPhone,
            LinearLayout contentLayout,
            Toolbar toolbar,
            TextView titleText,
            TextView subtitleText,
            TextView tvCurrentPhoneLabel,
            TextView statusText,
            TextView tvTitle,
            View vCPhone,
            View vChange,
            View vEndEMail,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.saveButton = saveButton;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

    public abstract void setPresenter(@Nullable TogglePanelListener presenter);
}
