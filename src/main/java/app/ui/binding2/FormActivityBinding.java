/*
 * Declares the view references and two bindable variables for a form layout, and leaves to
 * subclasses how those variables reach the views. The constructor receives the views a subclass
 * has located and passes the observed-field count on to ViewDataBinding. setFormState and
 * setListener are abstract, so each concrete binding decides how a new value is stored and when
 * the views are refreshed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FormActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public constant with the value 0, assigned once in the static block when the class loads.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button tertiaryButton;
    /**
     * These nine EditTexts are the form's text inputs. The binding only keeps references to them,
     * and reading their text is up to the code that holds the binding.
     */
    @NonNull
    public final android.widget.EditText firstNameInput;
    @NonNull
    public final android.widget.EditText lastNameInput;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText addressInput;
    @NonNull
    public final android.widget.EditText cityInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.EditText codeInput;
    /**
     * A ConstraintLayout Group, so a single visibility change applies to every view the group
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group errorGroup;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * The checked option of each set of radio buttons can be read from these two RadioGroups.
     */
    @NonNull
    public final android.widget.RadioGroup optionGroupFirst;
    @NonNull
    public final android.widget.RadioGroup optionGroupSecond;
    /**
     * Three RecyclerViews are kept as plain references for the owner to configure.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    /**
     * These TextViews are the labels, title, hint, error and footer texts that stay reachable from
     * the binding.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView labelOneText;
    @NonNull
    public final android.widget.TextView labelTwoText;
    @NonNull
    public final android.widget.TextView labelThreeText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    @Bindable
    public app.obrabex.authentication.vm.UpdateProfileViewModel mFormState;
    @Bindable
    public app.callbacks.CompositeActions mViewModel;

    /**
     * Views arrive in a fixed order. Many share a type, so a subclass that swaps two of them still
     * compiles but binds the wrong view.
     */
    public FormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoImage
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.Button tertiaryButton
        , android.widget.EditText firstNameInput
        , android.widget.EditText lastNameInput
        , android.widget.EditText emailInput
        , android.widget.EditText phoneInput
        , android.widget.EditText addressInput
        , android.widget.EditText cityInput
        , android.widget.EditText passwordInput
        , android.widget.EditText confirmPasswordInput
        , android.widget.EditText codeInput
        , androidx.constraintlayout.widget.Group errorGroup
        , android.widget.ImageView photoImage
        , android.widget.Button submitButton
        , android.widget.ProgressBar progressBar
        , android.widget.RadioButton optionThirdLast
        , android.widget.RadioButton optionFourthLast
        , android.widget.RadioButton optionSecondFirst
        , android.widget.RadioButton optionFirstFirst
        , android.widget.RadioGroup optionGroupFirst
        , android.widget.RadioGroup optionGroupSecond
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView signUpText
        , android.widget.TextView loginText
        , android.widget.TextView titleText
        , android.widget.TextView tvBody
        , android.widget.TextView backText
        , android.widget.TextView subtitleText
        , android.widget.TextView bodyText
        , android.widget.TextView tvFooter
        , android.widget.TextView tvTitleFirst
        , android.widget.TextView tvTitleSecond
        , android.widget.TextView captionText
        , android.widget.TextView optionTextFirst
        , android.widget.TextView labelOneText
        , android.widget.TextView optionTextSecond
        , android.widget.TextView labelTwoText
        , android.widget.TextView optionTextThird
        , android.widget.TextView labelThreeText
        , android.widget.TextView optionTextFourth
        , android.widget.TextView optionTextFifth
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        , android.widget.TextView optionTextSixth
        , android.widget.TextView optionTextSeventh
        , android.widget.TextView footerText
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. It must cover every
        // local field id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.codeInput = codeInput;
        this.errorGroup = errorGroup;
        this.photoImage = photoImage;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.optionGroupFirst = optionGroupFirst;
        this.optionGroupSecond = optionGroupSecond;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
    }
    /**
     * Implemented by the concrete binding. The annotation allows null, so an implementation has to
     * cope with a missing form state.
     */
    public abstract void setFormState(@Nullable app.obrabex.authentication.vm.UpdateProfileViewModel FormState);

    /**
     * Implemented by the concrete binding. Its CompositeActions parameter matches the type of
     * mViewModel, and null is allowed here as well.
     */
    public abstract void setListener(@Nullable app.callbacks.CompositeActions ViewModel);
}
