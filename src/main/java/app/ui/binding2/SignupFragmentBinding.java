/*
 * Keeps a 64-bit dirty mask in step with a SignupViewModel and a StepNavigator. Setters and
 * observed field changes set bits, and requestRebind schedules executeBindings. executeBindings
 * clears the mask under the lock and refreshes only the views whose bits are set. The constructor
 * maps the views, creates two ClickListener instances and forces a full rebind, so the first pass
 * attaches the click listeners and text watchers exactly once. Text watchers push each edit back
 * into ValidatedField objects, and onItemClicked sends the two clicks to the navigator.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.StepNavigator;
import app.obrabex.authentication.vm.SignupViewModel;
import app.ui.listeners.ClickListener;
import app.validation.ValidatedField;

import com.app.aydo.R;

/**
 * Binds signup_fragment to a SignupViewModel: the name, e-mail, phone and password inputs show their
 * fields and write each edit back, tvCountry shows the dial code and opens the country picker
 * (callbacks.finish), tvCountryName shows the country's name (dialCodeField), and the next button
 * calls callbacks.goBack, which submits the request; each input shows its field's error and tvError
 * the request's (errorMessage). Dirty bits: 0x1 viewModel.passwordField, 0x2 viewModel, 0x4
 * callbacks, 0x8 full rebind, then 0x10, 0x20, 0x40, 0x80, 0x100, 0x200 and 0x400 for the first
 * name, last name, e-mail, phone, country code, errorMessage and country name.
 */
public class SignupFragmentBinding extends app.obrabex.authentication.databinding.SignupFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 1 to 9 are these views,
     * and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ScrollView rootLayout;
    @NonNull
    public final TextView tvCountryName;
    @NonNull
    public final TextView tvError;
    @Nullable
    public final View.OnClickListener bNextClickListener;
    @Nullable
    public final View.OnClickListener tvCountryClickListener;
    /**
     * Starts as all bits set, but the constructor's invalidateAll overwrites it with 0x8. Every
     * read and write happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.etPassword, 1);
        sViewsWithIds.put(R.id.bNext, 2);
        sViewsWithIds.put(R.id.etFirstName, 3);
        sViewsWithIds.put(R.id.etLastName, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.tvCountry, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.tvCountryName, 8);
        sViewsWithIds.put(R.id.tvError, 9);
    }

    public SignupFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries by walking the root and looking up ids in
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SignupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, which matches the range accepted by
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 8, (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5],
                (TextView) bindings[6], (EditText) bindings[7], (EditText) bindings[1], (Button) bindings[2]);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountryName = (TextView) bindings[8];
        this.tvError = (TextView) bindings[9];
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        bNextClickListener = new ClickListener(this, 1);
        tvCountryClickListener = new ClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Nothing is lost, because 0x8 is part of every mask that
            // executeBindings tests, so a full rebind covers every section.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until executeBindings takes and clears the
            // mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the same property ids that setViewModel and setCallbacks pass to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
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
            // Bit 0x2 appears in every rebind mask, so a new view model refreshes every view and
            // registers each of its fields again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Only schedules executeBindings. Several setter calls made before it runs fold into one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable StepNavigator callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings. The navigator is read at click time,
            // so replacing it needs no view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 marks bit 0x1, n > 0 bit 0x10 << (n - 1); a field's text (15) and error (4)
        // count as changes too.
        if ((fieldId != 0 && fieldId != 4 && fieldId != 15) || localFieldId < 0 || localFieldId > 7) {
            // Leaves the mask untouched for other property ids or for slots outside 0 to 7, and
            // returning false signals that no rebind is needed.
            return false;
        }
        synchronized (this) {
            // For example, errorMessage is slot 6, so 0x10L << 5 gives 0x200, which is the bit
            // tested in the 0x20a mask below.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x10L << (localFieldId - 1);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the mask and clears it in one locked step. A change that arrives during this
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one view model and one navigator for the whole pass, even if a setter
        // runs meanwhile.
        SignupViewModel viewModel = this.viewModel;
        StepNavigator callbacks = this.callbacks;
        String viewModelPasswordField = null;

        // 0xb is 0x1 for the password field, 0x2 for the view model and 0x8 for a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            ValidatedField viewModelPasswordFieldField = viewModel != null ? viewModel.passwordField : null;
            // Moves the observer in slot 0 onto the current passwordField, or drops it when that
            // is null, so later changes arrive in onFieldChange as localFieldId 0.
            updateRegistration(0, viewModelPasswordFieldField);
            viewModelPasswordField = viewModelPasswordFieldField != null ? viewModelPasswordFieldField.getDisplayText() : null;
        }
        // Done only on a full rebind. The listeners and watchers look up the view model when they
        // fire, so they never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bNext.setOnClickListener(bNextClickListener);
            this.tvCountry.setOnClickListener(tvCountryClickListener);
            // Only the after-change callback is set, so every edit is written back once the text
            // has changed.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordTextListener);
            // The numbers given to watcher match field(n), so the first name edits go to
            // firstNameField and so on.
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, null, watcher(etFirstName, 1));
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, null, watcher(etLastName, 2));
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, watcher(etEmail, 3));
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, watcher(etPhone, 4));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // which stops a write-back from this view from looping through its own watcher.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordField);
            this.etPassword.setError(viewModel != null ? viewModel.passwordField.errorMessage : null);
        }
        // Each call tests its own bit together with 0xa. For example, the phone field is n = 4, so
        // it checks 0x80 | 0xa.
        bindText(dirtyFlags, 1, etFirstName);
        bindText(dirtyFlags, 2, etLastName);
        bindText(dirtyFlags, 3, etEmail);
        bindText(dirtyFlags, 4, etPhone);
        // Slot 7 is dialCodeField, with bit 0x10L << 6 = 0x400, and it is shown only as text
        // because tvCountryName has no watcher.
        bindText(dirtyFlags, 7, tvCountryName);
        // 0x20a is the errorMessage bit 0x200 plus the view model bit and the full rebind bit,
        // with slot 6 observed.
        if ((dirtyFlags & 0x20aL) != 0) {
            ObservableField<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateRegistration(6, errorMessage);
            // A missing view model or field clears tvError, because setText receives null.
            TextViewBindingAdapter.setText(this.tvError, errorMessage != null ? errorMessage.get() : null);
        }
        // 0x10a is the country code bit 0x100 (slot 5) plus 0x2 and 0x8. tvCountry is read-only
        // here and has no watcher.
        if ((dirtyFlags & 0x10aL) != 0) {
            ObservableField<String> countryCode = viewModel != null ? viewModel.countryCodeField : null;
            updateRegistration(5, countryCode);
            TextViewBindingAdapter.setText(this.tvCountry, countryCode != null ? countryCode.get() : null);
        }
    }

    /**
     * The view model's field observed as local field n: 1 first name, 2 last name, 3 e-mail, 4 phone,
     * 7 country name.
     */
    private ValidatedField field(int n) {
        SignupViewModel viewModel = this.viewModel;
        // Returns null when there is no view model. bindText then clears the view, and watcher
        // drops the edit.
        if (viewModel == null) return null;
        // Any n other than 1, 2, 3 or 7 gives phoneField, and that includes 4.
        return n == 1 ? viewModel.firstNameField : n == 2 ? viewModel.lastNameField : n == 3 ? viewModel.emailField
                : n == 7 ? viewModel.dialCodeField : viewModel.phoneField;
    }

    /** Shows local field n and its error in the view when it or the view model changed. */
    private void bindText(long dirtyFlags, int n, TextView view) {
        // For example, n = 2 (last name) gives 0x20 | 0xa, so the view rebinds on its own field
        // change, on a new view model or on a full rebind.
        if ((dirtyFlags & ((0x10L << (n - 1)) | 0xaL)) != 0) {
            ValidatedField field = field(n);
            // Observes the field in slot n, the same slot from which onFieldChange derives bit
            // 0x10L << (n - 1).
            updateRegistration(n, field);
            TextViewBindingAdapter.setText(view, field != null ? field.getDisplayText() : null);
            // A null field clears the view's error, and so does a null errorMessage.
            view.setError(field != null ? field.errorMessage : null);
        }
    }

    /** Inverse of a text binding: each edit goes to local field n's setFromText. */
    private InverseBindingListener watcher(EditText view, int n) {
        // Looks up the field at each edit, so the watcher follows a view model that was replaced
        // after it was installed.
        return () -> {
            ValidatedField field = field(n);
            if (field != null) {
                field.setFromText(TextViewBindingAdapter.getTextString(view));
            }
        };
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        SignupViewModel viewModel = this.viewModel;
        // The navigator is read at click time, and when it is null both clicks do nothing.
        StepNavigator callbacks = this.callbacks;
        switch (sourceId) {
            case 1: {
                if (callbacks != null) {
                    callbacks.goBack();
                }
                break;
            }
            case 2: {
                if (callbacks != null) {
                    callbacks.finish();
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
            // Reads the current text from etPassword before it looks up the view model.
            String text = TextViewBindingAdapter.getTextString(etPassword);
            SignupViewModel viewModel = SignupFragmentBinding.this.viewModel;
            // Also checks passwordField for null, so an edit with no field to receive it stays
            // only in the view.
            if (viewModel != null && viewModel.passwordField != null) {
                viewModel.passwordField.setFromText(text);
            }
        }
    };
}
