/*
 * Abstract data-binding holder for a layout driven by a ChangePasswordViewModel and a
 * ConfirmDialogListener. The constructor stores nine of the views it is handed as public final
 * fields, and the two @Bindable variables are set only through abstract setters that a concrete
 * binding must implement.
 */
package app.ui.binding2;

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

import app.obrabex.authentication.vm.ChangePasswordViewModel;
import app.callbacks.ConfirmDialogListener;

public abstract class TransportFormBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final TextView firstLabel;
    
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @Bindable
    public ChangePasswordViewModel viewModel;
    @Bindable
    public ConfirmDialogListener callbacks;

    /**
     * Arguments reach fields as follows: ivBack to imageView, btnProceed to button, inputCurPass
     * and inputNewPass to the two inputs, and curPassError and newPassError to the first two
     * labels. labelConNewPass, tvTitle and tvMessage become the third, fourth and fifth labels,
     * while the toolbar, the other labels and the tint views are passed but not kept.
     */
    public TransportFormBinding(Object dataBindingComponent, View view, int bindingId,
                                   ImageView ivBack, Button btnProceed, EditText inputCurPass,
                                   EditText inputNewPass, TextView curPassError,
                                   TextView newPassError, Toolbar toolbar,
                                   TextView labelNewPass, TextView labelConNewPass,
                                   TextView labelCurPass, TextView tvTitle,
                                   TextView tvInstruction, TextView tvSubtitle,
                                   TextView tvHint, TextView tvMessage,
                                   View errorTintCurPass, View errorTintConPass,
                                   View errorTintNewPass, View normalTintCurPass,
                                   View normalTintConPass) {

        super(dataBindingComponent, view, bindingId);
        imageView = ivBack;
        button = btnProceed;
        firstInput = inputCurPass;
        secondInput = inputNewPass;
        firstLabel = curPassError;
        secondLabel = newPassError;
        thirdLabel = labelConNewPass;
        fourthLabel = tvTitle;
        fifthLabel = tvMessage;
    }

    /**
     * There is no body here, so a concrete binding decides how a new view model is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    public abstract void setCallbacks(@Nullable ConfirmDialogListener callbacks);
}
