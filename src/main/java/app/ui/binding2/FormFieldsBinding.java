/*
 * Abstract data-binding holder that receives already-resolved views through its constructor and
 * keeps nine of them as public final fields. It also carries two @Bindable variables, a
 * SignInViewModel and a NavigationActions, whose setters it leaves abstract.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.SignInViewModel;
import app.callbacks.NavigationActions;

/**
 * Base class holding the views of a layout bound to a SignInViewModel and a NavigationActions.
 * Subclasses supply the setters and the binding logic.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {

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
    public final TextView thirdLabel;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView fifthLabel;
    @Bindable
    public SignInViewModel viewModel;
    @Bindable
    public NavigationActions callbacks;

    /**
     * The ViewDataBinding superclass gets the component, root view and binding id before any field
     * is set. Of the view arguments only nine are stored: the two buttons become first and second
     * button, the two EditTexts first and second input, and title, tagline, labelLanguages,
     * emailError and labelPassword the first to fifth labels.
     */
    public FormFieldsBinding(Object datatBindingComponent, View view, int bindingId,
                                Button btnLogin, Button btnSubmit, EditText primaryInputText,
                                EditText primaryInputMask, ImageView logo, TextView title,
                                TextView tagline, TextView labelLanguages,
                                TextView emailError, TextView labelPassword, TextView passwordError) {

        super(datatBindingComponent, view, bindingId);
        firstButton = btnLogin;
        secondButton = btnSubmit;
        firstInput = primaryInputText;
        secondInput = primaryInputMask;
        firstLabel = title;
        secondLabel = tagline;
        thirdLabel = labelLanguages;
        fourthLabel = emailError;
        fifthLabel = labelPassword;
    }

    /**
     * Both setters are abstract, so assigning either variable reaches the views only through what
     * a concrete binding does in its implementation.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);
    public abstract void setCallbacks(@Nullable NavigationActions callback);
}
