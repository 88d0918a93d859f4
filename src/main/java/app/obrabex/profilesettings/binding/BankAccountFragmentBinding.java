/*
 * Abstract data-binding class for the bank account form layout. It keeps final references to the
 * back image, the save button, the five inputs, the five error labels and the title. It also keeps
 * two bindable variables: the view model and the click handler. inflate goes through
 * ViewDataBinding.inflateInternal with the layout id, so the object returned is the concrete
 * binding registered for that layout, and the cast holds only while that class extends this one.
 * The setters are abstract, and the model and stateActions accessors are second names for the same
 * two fields.
 */
package app.obrabex.profilesettings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.AddBankAccountViewModel;
import app.profile.view.StateActions;

import com.app.aydo.R;

/**
 * Base of the bank_account_fragment binding: the five inputs with their error labels, the back
 * image, the save button and the title, and the view model and click handler variables.
 * BankDetailsBinding maps the views and implements the setters.
 */
public abstract class BankAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText accountNumberInput;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText accountNameInput;
    @NonNull
    public final EditText ibanInput;
    @NonNull
    public final EditText swiftInput;
    /**
     * The error labels follow the same order as the inputs: account number, title, account name,
     * IBAN, then SWIFT.
     */
    @NonNull
    public final TextView accountNumberError;
    @NonNull
    public final TextView titleError;
    @NonNull
    public final TextView accountNameError;
    @NonNull
    public final TextView ibanError;
    @NonNull
    public final TextView swiftError;
    @NonNull
    public final TextView titleText;
    @Bindable
    public AddBankAccountViewModel mViewModel;
    @Bindable
    public StateActions mClickHandler;

    /**
     * The toolbar and the five field labels are passed in but not kept.
     */
    public BankAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, Button saveButton, EditText accountNumberInput, EditText titleInput,
            EditText accountNameInput, EditText ibanInput, EditText swiftInput, Toolbar toolbar,
            TextView tvAccountNumber, TextView accountNumberError, TextView tvAccountTitle, TextView titleError,
            TextView tvBankName, TextView accountNameError, TextView tvIban, TextView ibanError,
            TextView tvSwiftCode, TextView swiftError, TextView titleText) {
        // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
        // observable fields the layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.accountNumberInput = accountNumberInput;
        this.titleInput = titleInput;
        this.accountNameInput = accountNameInput;
        this.ibanInput = ibanInput;
        this.swiftInput = swiftInput;
        this.accountNumberError = accountNumberError;
        this.titleError = titleError;
        this.accountNameError = accountNameError;
        this.ibanError = ibanError;
        this.swiftError = swiftError;
        this.titleText = titleText;
    }

    @NonNull
    public static BankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns whatever default binding component was
        // set, or null if none was.
        return (BankAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bank_account_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding implements this, and setModel forwards here, so both names reach the
     * same setter.
     */
    public abstract void setViewModel(@Nullable AddBankAccountViewModel viewModel);

    public abstract void setClickHandler(@Nullable StateActions clickHandler);

    /** BankAccountFragment names the view model variable model. */
    @Nullable
    public AddBankAccountViewModel getModel() {
        // Returns the field as it stands, null until a view model is set.
        return mViewModel;
    }

    public void setModel(@Nullable AddBankAccountViewModel model) {
        // Delegates only, so the value ends up wherever setViewModel stores it.
        setViewModel(model);
    }

    /** BankAccountFragment names the click handler stateActions. */
    @Nullable
    public StateActions getStateActions() {
        // Returns the field as it stands, null until a click handler is set.
        return mClickHandler;
    }

    public void setStateActions(@Nullable StateActions stateActions) {
        // Delegates only, so the value ends up wherever setClickHandler stores it.
        setClickHandler(stateActions);
    }
}
