/*
 * Drives forgot_password_fragment from a ForgotPasswordViewModel and a ViewStateCallbacks
 * presenter. In the model-to-view direction, executeBindings reads six observable values from the
 * view model and registers each as local field 0 to 5, so onFieldChange turns their changes into
 * dirty bits. It then pushes text, errors, the switch state and visibility into the views. In the
 * view-to-model direction, three inverse listeners handle the two inputs and the switch. Clicks go
 * straight from lambdas set in the constructor to the presenter, which is read at tap time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ViewStateCallbacks;
import app.obrabex.authentication.vm.ForgotPasswordViewModel;
import app.validation.ValidatedField;

import com.app.aydo.R;

/**
 * Binds forgot_password_fragment to a ForgotPasswordViewModel: etPhone and etEmail show phoneField
 * and emailField and their errors and write each edit back to them; swByEmail is isEnabled both
 * ways (by e-mail, else by phone) and shows etEmail or the phone and its country; tvCountryName and
 * tvCountry show dialCodeField and countryCodeField, and tvCountry opens the country picker
 * (presenter.onShowError); tvError shows errorMessage; bNext submits, ivBack closes (onClose) and
 * bSkip skips to home (onLongPress). Dirty bits: 0x1 viewModel.phoneField, 0x2 viewModel, 0x4
 * presenter, 0x8 full rebind, 0x10 viewModel.emailField, 0x20 dialCodeField, 0x40 isEnabled, 0x80
 * errorMessage, 0x100 countryCodeField.
 */
public class ForgotPasswordFragmentBinding extends app.obrabex.authentication.databinding.ForgotPasswordFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CompoundButton swByEmail;
    @NonNull
    public final TextView tvCountryName;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final Button bSkip;
    /**
     * All bits are set until the constructor's invalidateAll sets only the full-rebind bit 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots run from 1 to 11 because slot 0 is the root, so mapBindings is asked for 12.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.bNext, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.swByEmail, 7);
        sViewsWithIds.put(R.id.tvCountryName, 8);
        sViewsWithIds.put(R.id.tvCountry, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.bSkip, 11);
    }

    public ForgotPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ForgotPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one for each value registered in
        // executeBindings.
        super(bindingComponent, root, 6, (Toolbar) bindings[1], (TextView) bindings[2],
                (EditText) bindings[5], (EditText) bindings[3], (Button) bindings[4]);
        // The lambda reads presenter when tapped, not now, so it also works for a presenter set
        // later. With no presenter, the tap does nothing.
        this.bNext.setOnClickListener(v -> {
            if (presenter != null) presenter.onSubmit();
        });
        this.ivBack = (ImageView) bindings[6];
        this.swByEmail = (CompoundButton) bindings[7];
        this.tvCountryName = (TextView) bindings[8];
        this.tvCountry = (TextView) bindings[9];
        this.tvError = (TextView) bindings[10];
        this.bSkip = (Button) bindings[11];
        this.ivBack.setOnClickListener(v -> {
            if (presenter != null) presenter.onClose();
        });
        this.tvCountry.setOnClickListener(v -> {
            if (presenter != null) presenter.onShowError();
        });
        this.bSkip.setOnClickListener(v -> {
            if (presenter != null) presenter.onLongPress();
        });
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so this bit alone makes the next pass
            // read every value and attach all three inverse listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the ids that setViewModel and setPresenter announce. Any other id returns
        // false.
        if (16 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((ViewStateCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every value mask, so a new view model causes all six values to be re-read
            // and re-registered.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ViewStateCallbacks presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask tests 0x4. The click lambdas read presenter when tapped, so setting a
            // presenter changes no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 marks bit 0x1, n > 0 bit 0x10 << (n - 1); a field's text (15) and error (4)
        // count as changes too.
        if ((fieldId != 0 && fieldId != 4 && fieldId != 15) || localFieldId < 0 || localFieldId > 5) {
            // Returning false means this change requests no rebind.
            return false;
        }
        synchronized (this) {
            // Bits 0x2 to 0x8 are taken by the two variables and the full rebind, so field ids
            // above 0 start at 0x10. Example: countryCodeField is local field 5 and marks 0x10 <<
            // 4 = 0x100, which only the mask 0x10a matches.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x10L << (localFieldId - 1);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        ViewStateCallbacks presenter = this.presenter;
        String viewModelPhoneField = null;
        String viewModelPhoneFieldError = null;

        // 0xb combines the phone bit 0x1 with 0x2 for a new view model and 0x8 for a full rebind.
        // Each later mask pairs its own bit with the same 0x2 and 0x8; for example, 0x1a is used
        // for emailField.
        if ((dirtyFlags & 0xbL) != 0) {
            ValidatedField viewModelPhoneFieldField = viewModel != null ? viewModel.phoneField : null;
            // Registering null when there is no view model drops the observer that local field 0
            // held before.
            updateRegistration(0, viewModelPhoneFieldField);
            viewModelPhoneField = viewModelPhoneFieldField != null ? viewModelPhoneFieldField.getDisplayText() : null;
            viewModelPhoneFieldError = viewModelPhoneFieldField != null ? viewModelPhoneFieldField.errorMessage : null;
        }
        String viewModelEmailField = null;
        String viewModelEmailFieldError = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ValidatedField viewModelEmailFieldField = viewModel != null ? viewModel.emailField : null;
            updateRegistration(1, viewModelEmailFieldField);
            viewModelEmailField = viewModelEmailFieldField != null ? viewModelEmailFieldField.getDisplayText() : null;
            viewModelEmailFieldError = viewModelEmailFieldField != null ? viewModelEmailFieldField.errorMessage : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailTextListener);
            // The null middle argument means the switch has no checked-change listener of its own;
            // only the inverse listener runs on a toggle.
            CompoundButtonBindingAdapter.setListeners(this.swByEmail, null, swByEmailCheckedListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneField);
            this.etPhone.setError(viewModelPhoneFieldError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailField);
            this.etEmail.setError(viewModelEmailFieldError);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ValidatedField dialCode = viewModel != null ? viewModel.dialCodeField : null;
            updateRegistration(2, dialCode);
            TextViewBindingAdapter.setText(this.tvCountryName, dialCode != null ? dialCode.getDisplayText() : null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ObservableBoolean byEmail = viewModel != null ? viewModel.isEnabled : null;
            updateRegistration(3, byEmail);
            // With no view model, isByEmail is false, so the switch shows unchecked and the phone
            // path is shown.
            boolean isByEmail = byEmail != null && byEmail.get();
            CompoundButtonBindingAdapter.setChecked(this.swByEmail, isByEmail);
            // Only one path is visible at a time: checked shows etEmail alone, and unchecked shows
            // etPhone with tvCountryName and tvCountry.
            this.etEmail.setVisibility(isByEmail ? View.VISIBLE : View.GONE);
            this.tvCountryName.setVisibility(isByEmail ? View.GONE : View.VISIBLE);
            this.tvCountry.setVisibility(isByEmail ? View.GONE : View.VISIBLE);
            this.etPhone.setVisibility(isByEmail ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            ObservableField<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateRegistration(4, errorMessage);
            // A null message leaves tvError empty.
            TextViewBindingAdapter.setText(this.tvError, errorMessage != null ? errorMessage.get() : null);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ObservableField<String> countryCode = viewModel != null ? viewModel.countryCodeField : null;
            updateRegistration(5, countryCode);
            TextViewBindingAdapter.setText(this.tvCountry, countryCode != null ? countryCode.get() : null);
        }
    }

    /** Inverse of the swByEmail checked binding: each change goes to isEnabled. */
    public final InverseBindingListener swByEmailCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgotPasswordViewModel viewModel = ForgotPasswordFragmentBinding.this.viewModel;
            if (viewModel != null) {
                // The new value of isEnabled comes back as bit 0x40 and redraws the visibility on
                // the next pass. setChecked then finds the switch already in that state and leaves
                // it unchanged, so the toggle does not loop.
                viewModel.isEnabled.set(swByEmail.isChecked());
            }
        }
    };

    /**
     * Inverse of the etPhone text binding: each edit goes to phoneField.setFromText. With no view
     * model the edit stays only in the view.
     */
    public final InverseBindingListener etEmailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmail);
            ForgotPasswordViewModel viewModel = ForgotPasswordFragmentBinding.this.viewModel;
            // The edit reaches emailField only when both the view model and emailField are set;
            // its change returns as bit 0x10 and resets etEmail's text and error.
            if (viewModel != null && viewModel.emailField != null) {
                viewModel.emailField.setFromText(text);
            }
        }
    };

    /**
     * Attached to etPhone on the full rebind. It hands each edit to phoneField.setFromText, whose
     * change comes back as bit 0x1 and resets etPhone's text and error on the next pass; without a
     * view model or phoneField the edit is dropped.
     */
    public final InverseBindingListener etPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            ForgotPasswordViewModel viewModel = ForgotPasswordFragmentBinding.this.viewModel;
            if (viewModel != null && viewModel.phoneField != null) {
                viewModel.phoneField.setFromText(text);
            }
        }
    };
}
