package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.StepNavigator;
import app.obrabex.authentication.vm.SignupViewModel;
import app.ui.listeners.ClickListener;
import app.validation.ValidatedField;

import com.app.aydo.R;

/**
 * Binds signup_fragment to a SignupViewModel: etPassword shows passwordField and writes each edit
 * back to it, and the next button calls callbacks.goBack, which submits the request. Dirty bits:
 * 0x1 viewModel.passwordField, 0x2 viewModel, 0x4 callbacks, 0x8 full rebind.
 */
public class SignupFragmentBinding extends app.obrabex.authentication.databinding.SignupFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ScrollView rootLayout;
    @Nullable
    public final View.OnClickListener bNextClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.etPassword, 1);
        sViewsWithIds.put(R.id.bNext, 2);
    }

    public SignupFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SignupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (Button) bindings[2]);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        bNextClickListener = new ClickListener(this, 1);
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
            setViewModel((SignupViewModel) variable);
        }
        else if (1 == variableId) {
            setCallbacks((StepNavigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable StepNavigator callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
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
        SignupViewModel viewModel = this.viewModel;
        StepNavigator callbacks = this.callbacks;
        String viewModelPasswordField = null;

        if ((dirtyFlags & 0xbL) != 0) {
            ValidatedField viewModelPasswordFieldField = viewModel != null ? viewModel.passwordField : null;
            updateRegistration(0, viewModelPasswordFieldField);
            viewModelPasswordField = viewModelPasswordFieldField != null ? viewModelPasswordFieldField.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.bNext.setOnClickListener(bNextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordTextListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordField);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        SignupViewModel viewModel = this.viewModel;
        StepNavigator callbacks = this.callbacks;
        switch (sourceId) {
            case 1: {
                if (callbacks != null) {
                    callbacks.goBack();
                }
                break;
            }
        }
    }

    /**
     * Inverse of the etPassword text binding: each edit goes to passwordField.setFromText. With no
     * view model the edit stays only in the view.
     */
    public final InverseBindingListener etPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPassword);
            SignupViewModel viewModel = SignupFragmentBinding.this.viewModel;
            if (viewModel != null && viewModel.passwordField != null) {
                viewModel.passwordField.setFromText(text);
            }
        }
    };
}
