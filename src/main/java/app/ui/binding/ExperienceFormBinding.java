/*
 * Declares the views and bindable variables for a form layout with a back icon, a save button, two
 * text inputs, a constraint Group and a yes/no pair of radio buttons. A concrete subclass supplies
 * the inflated views through the constructor and implements the two abstract setters that take a
 * DateRangeViewModel and a PermissionActions object. The constructor hands root and
 * localFieldCount to ViewDataBinding, which sizes its observable-field registrations from that
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.PermissionActions;
import app.obrabex.profilesettings.vm.DateRangeViewModel;

public abstract class ExperienceFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public DateRangeViewModel viewModel;
    @Bindable
    public PermissionActions actions;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final Group attachmentsGroup;
    @NonNull
    public final RadioButton yesRadio;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final TextView labelText;

    /**
     * attachmentsGroup comes from the gExpiryDate argument, yesRadio and noRadio from rb1 and rb2,
     * and labelText from the titleLabel argument, so a subclass must pass views in exactly this
     * parameter order.
     */
    public ExperienceFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, Button saveButton, EditText titleInput, EditText descriptionInput, Group gExpiryDate, RadioButton rb1, RadioButton rb2, RadioGroup radioButton, Toolbar toolbar, TextView content, TextView titleLabel, TextView tvAttachDocsRules, TextView errorText, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.attachmentsGroup = gExpiryDate;
        this.yesRadio = rb1;
        this.noRadio = rb2;
        this.labelText = titleLabel;
    }

    public abstract void setViewModel(@Nullable DateRangeViewModel viewModel);

    public abstract void setActions(@Nullable PermissionActions actions);
}
