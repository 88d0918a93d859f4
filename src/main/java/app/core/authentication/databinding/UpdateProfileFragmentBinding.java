/*
 * Gives the update-profile layout's binding typed access under the names its fragment uses, on top
 * of the shared FormActivityBinding. The constructor passes every view to the superclass unchanged
 * and then keeps four of them again in its own final fields. The photo view and the lists are
 * therefore reachable both through the superclass and through these names. Instances come from
 * inflate, which has the data binding library build the generated class for
 * update_profile_fragment. The two getters then read variables that the superclass holds.
 */
package app.core.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.FormActivityBinding;

import com.app.aydo.R;

/**
 * The update_profile_fragment binding as UpdateProfileFragment uses it: the photo and the three
 * attachment lists under their layout names, and getters for the form state and listener
 * variables.
 */
public abstract class UpdateProfileFragmentBinding extends FormActivityBinding {
    /**
     * Holds the same ImageView object as the photoImage passed to the superclass, as a Java
     * reference, not a copy.
     */
    @NonNull
    public final android.widget.ImageView ivPhoto;
    /**
     * rvCompanyProfile, rvLicenseCopy and rvTRNCer take firstList, secondList and thirdList in
     * that order, so the order of the three lists in the layout decides which name each one gets.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompanyProfile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLicenseCopy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTRNCer;

    /**
     * Arguments must come in the order the superclass takes them; swapping two of the same type
     * would still compile but would bind the wrong view.
     */
    public UpdateProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView logoImage, android.widget.Button primaryButton,
            android.widget.Button secondaryButton, android.widget.Button tertiaryButton,
            android.widget.EditText firstNameInput, android.widget.EditText lastNameInput,
            android.widget.EditText emailInput, android.widget.EditText phoneInput,
            android.widget.EditText addressInput, android.widget.EditText cityInput,
            android.widget.EditText passwordInput, android.widget.EditText confirmPasswordInput,
            android.widget.EditText codeInput, androidx.constraintlayout.widget.Group errorGroup,
            android.widget.ImageView photoImage, android.widget.Button submitButton,
            android.widget.ProgressBar progressBar, android.widget.RadioButton optionThirdLast,
            android.widget.RadioButton optionFourthLast, android.widget.RadioButton optionSecondFirst,
            android.widget.RadioButton optionFirstFirst, android.widget.RadioGroup optionGroupFirst,
            android.widget.RadioGroup optionGroupSecond, androidx.recyclerview.widget.RecyclerView firstList,
            androidx.recyclerview.widget.RecyclerView secondList,
            androidx.recyclerview.widget.RecyclerView thirdList, androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView signUpText, android.widget.TextView loginText,
            android.widget.TextView titleText, android.widget.TextView tvBody,
            android.widget.TextView backText, android.widget.TextView subtitleText,
            android.widget.TextView bodyText, android.widget.TextView tvFooter,
            android.widget.TextView tvTitleFirst, android.widget.TextView tvTitleSecond,
            android.widget.TextView captionText, android.widget.TextView optionTextFirst,
            android.widget.TextView labelOneText, android.widget.TextView optionTextSecond,
            android.widget.TextView labelTwoText, android.widget.TextView optionTextThird,
            android.widget.TextView labelThreeText, android.widget.TextView optionTextFourth,
            android.widget.TextView optionTextFifth, android.widget.TextView hintText,
            android.widget.TextView errorText, android.widget.TextView optionTextSixth,
            android.widget.TextView optionTextSeventh, android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount, logoImage, primaryButton, secondaryButton,
                tertiaryButton, firstNameInput, lastNameInput, emailInput, phoneInput, addressInput,
                cityInput, passwordInput, confirmPasswordInput, codeInput, errorGroup, photoImage,
                submitButton, progressBar, optionThirdLast, optionFourthLast, optionSecondFirst,
                optionFirstFirst, optionGroupFirst, optionGroupSecond, firstList, secondList, thirdList,
                toolbar, signUpText, loginText, titleText, tvBody, backText, subtitleText, bodyText, tvFooter,
                tvTitleFirst, tvTitleSecond, captionText, optionTextFirst, labelOneText, optionTextSecond,
                labelTwoText, optionTextThird, labelThreeText, optionTextFourth, optionTextFifth, hintText,
                errorText, optionTextSixth, optionTextSeventh, footerText);
        // Assigned after super so each final field is set exactly once; they alias views the
        // superclass already holds rather than adding new ones.
        this.ivPhoto = photoImage;
        this.rvCompanyProfile = firstList;
        this.rvLicenseCopy = secondList;
        this.rvTRNCer = thirdList;
    }

    @NonNull
    public static UpdateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding for this layout id with the default binding
        // component; if that layout's generated binding were not a subclass of this type, the cast
        // would throw ClassCastException.
        return (UpdateProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_profile_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Typed read of the superclass field mFormState; it may be null, as the annotation allows.
     */
    @Nullable
    public app.obrabex.authentication.vm.UpdateProfileViewModel getFormState() {
        return mFormState;
    }

    /**
     * Returns the superclass field mViewModel typed as CompositeActions, so this getter and the
     * superclass view model variable read one stored value.
     */
    @Nullable
    public app.callbacks.CompositeActions getListener() {
        return mViewModel;
    }
}
