package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ViewStateCallbacks;
import app.obrabex.authentication.vm.ForgotPasswordViewModel;
import app.validation.ValidatedField;

import com.app.aydo.R;

/**
 * Binds forgot_password_fragment to a ForgotPasswordViewModel: etPhone and etEmail show phoneField
 * and emailField and write each edit back to them; bNext submits through the presenter. Dirty bits:
 * 0x1 viewModel.phoneField, 0x2 viewModel, 0x4 presenter, 0x8 full rebind, 0x10
 * viewModel.emailField.
 */
public class ForgotPasswordFragmentBinding extends app.obrabex.authentication.databinding.ForgotPasswordFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.bNext, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
    }

    public ForgotPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ForgotPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Toolbar) bindings[1], (TextView) bindings[2],
                (EditText) bindings[5], (EditText) bindings[3], (Button) bindings[4]);
        this.bNext.setOnClickListener(v -> {
            if (presenter != null) presenter.onSubmit();
        });
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ViewStateCallbacks presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        ViewStateCallbacks presenter = this.presenter;
        String viewModelPhoneField = null;

        if ((dirtyFlags & 0xbL) != 0) {
            ValidatedField viewModelPhoneFieldField = viewModel != null ? viewModel.phoneField : null;
            updateRegistration(0, viewModelPhoneFieldField);
            viewModelPhoneField = viewModelPhoneFieldField != null ? viewModelPhoneFieldField.getDisplayText() : null;
        }
        String viewModelEmailField = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ValidatedField viewModelEmailFieldField = viewModel != null ? viewModel.emailField : null;
            updateRegistration(1, viewModelEmailFieldField);
            viewModelEmailField = viewModelEmailFieldField != null ? viewModelEmailFieldField.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailTextListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneField);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailField);
        }
    }

    /**
     * Inverse of the etPhone text binding: each edit goes to phoneField.setFromText. With no view
     * model the edit stays only in the view.
     */
    public final InverseBindingListener etEmailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmail);
            ForgotPasswordViewModel viewModel = ForgotPasswordFragmentBinding.this.viewModel;
            if (viewModel != null && viewModel.emailField != null) {
                viewModel.emailField.setFromText(text);
            }
        }
    };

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
