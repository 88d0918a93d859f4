/*
 * Declares the views and bindable variables for a form layout with a back icon, a submit button,
 * two text inputs and three text views. A concrete subclass passes the inflated views to the
 * constructor and implements the two abstract setters that take the view model and the actions
 * object. The constructor hands root and localFieldCount to ViewDataBinding, which sizes its
 * observable-field registrations from that count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.SelectionActions;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public PaypalEmailViewModel formViewModel;
    @Bindable
    public SelectionActions formActions;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView labelText;

    /**
     * counterText is filled from the tvWordCount argument and labelText from the labelText
     * argument, so a subclass must pass each view in exactly this parameter position.
     */
    public EditFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, Button submitButton, EditText titleInput, EditText descriptionInput, Toolbar toolbar, TextView content, TextView tvWordCount, TextView titleLabel, TextView errorText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.counterText = tvWordCount;
        this.errorText = errorText;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable PaypalEmailViewModel formViewModel);

    public abstract void setActions(@Nullable SelectionActions formActions);
}
