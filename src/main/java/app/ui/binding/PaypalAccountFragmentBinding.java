/*
 * Gives the paypal_account_fragment binding its own type over EditFormBinding, which holds every
 * view and both variables. inflate builds it from the layout through the data binding library, and
 * the two getters return the base's formActions and formViewModel under the names the screen uses.
 */
package app.ui.binding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.PaypalEmailViewModel;
import app.profile.view.SelectionActions;

import com.app.aydo.R;

/**
 * The paypal_account_fragment binding as PaypalAccountFragment uses it, with getters for the
 * actions and view model variables.
 */
public abstract class PaypalAccountFragmentBinding extends EditFormBinding {
    public PaypalAccountFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, Button submitButton, EditText titleInput, EditText descriptionInput,
            Toolbar toolbar, TextView content, TextView tvWordCount, TextView titleLabel, TextView errorText,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount, backIcon, submitButton, titleInput, descriptionInput,
                toolbar, content, tvWordCount, titleLabel, errorText, labelText);
    }

    @NonNull
    public static PaypalAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the class generated for paypal_account_fragment is this type
        // or extends it; otherwise it throws ClassCastException.
        return (PaypalAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paypal_account_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SelectionActions getActions() {
        // Returns the base field as it stands, so the result is null while that field is unset.
        return formActions;
    }

    @Nullable
    public PaypalEmailViewModel getViewModel() {
        // Likewise returns formViewModel as it stands, so callers must handle null.
        return formViewModel;
    }
}
