/*
 * Binds a response form to an AttachmentViewModel and a ToggleListener. The view model's
 * attachmentUpload field drives the input text, the error text and background, and whether the
 * action button is enabled. Text the user types flows back into that field through
 * responseWatcher. Field changes and setters only mark bits in dirtyFlags; executeBindings later
 * takes and clears them and refreshes only the views whose masks match. Clicks on the icon and on
 * the action button both arrive at onItemClick, told apart by the ids given to their
 * ClickListeners.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.obrabex.ui.callbacks.ToggleListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.AttachmentViewModel;

import com.app.aydo.R;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;

public class JobDetailBinding extends JobListBinding implements ClickListener.ClickCallback {

    /**
     * Gives the six views found by id slots 5 to 10 of the eleven-slot array that mapBindings
     * fills for the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {

        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.tvTitle, 6);
        viewIndexMap.put(R.id.clJobDetail, 7);
        viewIndexMap.put(R.id.tvDisputeResponse, 8);
        viewIndexMap.put(R.id.tvImages, 9);
        viewIndexMap.put(R.id.rvImages, 10);
    }


    /**
     * Pending bits: 0x1 the whole attachmentUpload, 0x8 its error message, 0x10 its text, 0x20 its
     * validity, 0x2 viewModel replaced, 0x4 presenter replaced, 0x40 full refresh.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener onSubmitClick;
    @Nullable
    public final View.OnClickListener onBackClick;

    public JobDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private JobDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1: attachmentUpload is the only observable this binding
        // registers.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (Button) bindings[4],
                (ConstraintLayout) bindings[7], (EditText) bindings[2], (RecyclerView) bindings[10],
                (Toolbar) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[6]);
        icon.setTag(null);
        actionButton.setTag(null);
        inputField.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 reach onItemClick as its position; 1 calls onConfirm and 2 calls onDecline.
        onSubmitClick = new ClickListener(this, 2);
        onBackClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isValid = false;
        String attachmentUploadText = null;
        AttachmentViewModel viewModel = this.viewModel;
        ValidatedField attachmentUpload = null;
        String attachmentUploadError = null;

        // 0x7b covers every bit except the presenter's 0x4, since the presenter is read only at
        // click time.
        if ((dirtyFlags & 0x7bL) != 0) {

            if (viewModel != null) {
                // read viewModel.attachmentUpload
                attachmentUpload = viewModel.attachmentUpload;
            }
            // Registering the field as observable 0 routes its notifications to
            // onChangeViewModelAttachmentUpload, which splits them by field id.
            updateRegistration(0, attachmentUpload);

            // Example: a text change fires field 15, which sets 0x10. That bit matches 0x7b and
            // 0x53 but not 0x63 or 0x4b, so only the text is read again and set.
            if ((dirtyFlags & 0x53L) != 0 && attachmentUpload != null) {
                // read viewModel.attachmentUpload.displayText
                attachmentUploadText = attachmentUpload.getDisplayText();
            }
            if ((dirtyFlags & 0x63L) != 0 && attachmentUpload != null) {
                // read viewModel.attachmentUpload.isValid()
                isValid = attachmentUpload.isValid();
            }
            if ((dirtyFlags & 0x4bL) != 0 && attachmentUpload != null) {
                // read viewModel.attachmentUpload.errorMessage
                attachmentUploadError = attachmentUpload.errorMessage;
            }
        }
        // The click listeners and the text watcher are attached only on a full refresh; they read
        // presenter and viewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icon.setOnClickListener(onBackClick);
            this.actionButton.setOnClickListener(onSubmitClick);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, responseWatcher);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // A null viewModel or field leaves isValid false, so the button is disabled.
            this.actionButton.setEnabled(isValid);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Writing the text back while the watcher updates the model does not loop, because the
            // adapter skips text equal to what the view already shows.
            TextViewBindingAdapter.setText(this.inputField, attachmentUploadText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // The same error string, possibly null, sets the input's background and the text of
            // titleView.
            ViewBindingsKt.setEditTextBackground(this.inputField, attachmentUploadError, Position.ALL);
            TextViewBindingAdapter.setText(this.titleView, attachmentUploadError);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask, forcing a full bind.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the variable ids for viewModel and presenter; any other id returns false.
        if (16 == variableId) {
            setViewModel((AttachmentViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ToggleListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, so any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttachmentUpload((FieldState) object, fieldId);
        }
        return false;
    }


    @Override
    public void setPresenter(@Nullable ToggleListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x4 is in no mask in executeBindings, so a new presenter alone redraws no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AttachmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A null presenter drops the click; positions other than 1 and 2 do nothing.
        switch (position) {
            case 1: {
                ToggleListener presenter = this.presenter;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) presenter.onConfirm();
                break;
            }
            case 2: {
                ToggleListener presenter1 = this.presenter;
                boolean hasPresenter1 = presenter1 != null;
                if (hasPresenter1) presenter1.onDecline();
                break;
            }
        }
    }

    // field id 4 marks the error message, 15 the text and 14 the validity
    private boolean onChangeViewModelAttachmentUpload(FieldState viewModelAttachmentUpload, int fieldId) {
        // Field id 0 means the whole object changed; its bit 0x1 lies in all three inner masks, so
        // text, validity and error are all read again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    /**
     * Runs after the input's text changes and copies it into attachmentUpload through setFromText;
     * it does nothing while viewModel or that field is null.
     */
    public InverseBindingListener responseWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            AttachmentViewModel vm = viewModel;
            if (vm != null) {
                ValidatedField upload = vm.attachmentUpload;
                if (upload != null) upload.setFromText(newValue);
            }
        }
    };
}
