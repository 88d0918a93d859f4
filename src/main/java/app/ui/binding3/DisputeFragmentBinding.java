/*
 * Abstract data-binding base for a dispute form layout. It holds the form's image, submit button,
 * three text inputs, spinner, image list and two labels as final view fields. It also exposes two
 * bindable variables, the dispute view model and a confirm listener. A concrete subclass supplies
 * the views through the constructor and implements the two setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.ConfirmListener;
import app.obrabex.home.vm.DisputeViewModel;

public abstract class DisputeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final AppCompatSpinner againstSpinner;

    @NonNull
    public final EditText summaryInput;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final TextView reasonLabel;

    @NonNull
    public final TextView jobTitleLabel;
    /**
     * These are public so the binding code can read them directly, and the subclass setters assign
     * them.
     */
    @Bindable
    public DisputeViewModel disputeData;
    @Bindable
    public ConfirmListener disputeActions;

    /**
     * Views are matched by position only, and several parameters share a type (three EditText and
     * eight TextView), so swapping two same-typed arguments still compiles but binds the wrong
     * view to a field.
     */
    public DisputeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, Button submitButton,
                                  ConstraintLayout clJobDetail, EditText reasonInput,
                                  AppCompatSpinner againstSpinner, EditText summaryInput,
                                  EditText titleInput, RecyclerView rvImages,
                                  Toolbar toolbar, TextView tvDisputeAgainst,
                                  TextView tvDisputeReason, TextView reasonLabel,
                                  TextView tvDisputeSummary, TextView jobTitleLabel,
                                  TextView tvImages, TextView tvJobTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.submitButton = submitButton;
        this.reasonInput = reasonInput;
        this.againstSpinner = againstSpinner;
        this.summaryInput = summaryInput;
        this.titleInput = titleInput;
        this.imagesList = rvImages;
        this.reasonLabel = reasonLabel;
        this.jobTitleLabel = jobTitleLabel;

    }

    public abstract void setDisputeData(@Nullable DisputeViewModel data);

    public abstract void setDisputeActions(@Nullable ConfirmListener actions);

}
