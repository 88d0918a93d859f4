/*
 * Declares an abstract data-binding class for a verification screen. It keeps final references to
 * the screen's back image, submit button, input fields and text views, and exposes two @Bindable
 * variables: a view model and a UI-state callback. Concrete subclasses must implement both
 * setters. The view references are fixed once the constructor has run.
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

import app.callbacks.ReviewActions;
import app.obrabex.authentication.vm.SecretQuestionViewModel;

abstract public class VerificationBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    @Bindable
    public SecretQuestionViewModel mViewModel;
    /**
     * Observable UI-state callback, also null until assigned. It may be cleared back to null
     * through setUiState.
     */
    @Bindable
    public ReviewActions mUiState;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText firstCodeInput;
    @NonNull
    public final EditText secondCodeInput;
    @NonNull
    public final EditText thirdCodeInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final TextView helperText;

    /**
     * Hands component, root view and the count of observable local fields to ViewDataBinding, then
     * stores the views. Every view field is final, so which views this binding reaches cannot
     * change after construction.
     */
    public VerificationBinding(Object component, View rootView, int localFieldCount, ImageView backImage, Button submitButton, EditText codeInput, EditText phoneInput, EditText emailInput, EditText firstCodeInput, EditText secondCodeInput, EditText thirdCodeInput, Toolbar toolbar, TextView tvSubtitle, TextView titleText, TextView tvHelperText1, TextView descriptionText, TextView tvVerificationCodeSubtitle, TextView errorText, TextView tvTimer, TextView timerText, TextView tvHelperText3, TextView resendText, TextView tvHelperText2, TextView helperText, TextView helperText1, View viewLine, View viewLine1, View viewLine2) {
        super(component, rootView, localFieldCount);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.firstCodeInput = firstCodeInput;
        this.secondCodeInput = secondCodeInput;
        this.thirdCodeInput = thirdCodeInput;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.helperText = helperText;
    }

    /**
     * Accepts a null callback, so implementations must cope with no UI state being present when
     * they bind.
     */
    public abstract void setUiState(@Nullable ReviewActions uiState);

    /**
     * Accepts a null view model as well; implementations decide how that reaches the views.
     */
    public abstract void setViewModel(@Nullable SecretQuestionViewModel viewModel);
}
