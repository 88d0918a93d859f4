/*
 * Concrete binding for the two-button dialog. Setters and field-change callbacks set bits in
 * dirtyFlags, and executeBindings takes and clears those bits, then updates only the views whose
 * bits are set. The view model's second field becomes the second button's text and its first field
 * becomes the subtitle. Both fields are observed through listener slots 0 and 1, so later changes
 * come back through onFieldChange. Button clicks go through PositionClickListener to onItemClick,
 * which reads the presenter at click time and calls onNoEdit for the first button and onEdit for
 * the second.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callbacks.EditCallbacks;
import app.view.click.PositionClickListener;
import app.base.vm.FieldPairViewModel;

public class DialogButtonsBindingImpl extends DialogButtonsBinding implements PositionClickListener.ClickHandler {

    /**
     * Bit meanings: 0x1 means the second field changed, 0x2 the first field changed, 0x4 viewModel
     * was replaced, 0x8 presenter was replaced, and 0x10 is a full invalidate. The field starts as
     * all ones, but invalidateAll in the constructor overwrites it with 0x10.
     */
    public long dirtyFlags = -1;
    // listeners
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    public DialogButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 4 views of the layout by their binding tags. Index 0 is the container, 1 and 2
        // are the buttons, and 3 is the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two listener slots: 0 for viewModel.second and 1 for viewModel.first.
        super(bindingComponent, root, 2, (Button) bindings[1], (Button) bindings[2],
                (RelativeLayout) bindings[0], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to locate these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.subtitle.setTag(null);
        // Attaches this binding to the root so the framework can retrieve it from the view.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 given to these listeners select the cases in onItemClick.
        secondClickListener = new PositionClickListener(this, 2);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // attaches the listeners and reads both fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FieldPairViewModel viewModel = this.viewModel;
        String viewModelFirstGet = null;
        String viewModelSecondGet = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 covers a full invalidate, a new view model or a change to the second
            // field. For example, if only the first field changed (0x2), then 0x2 & 0x15 = 0, so
            // the second field is neither read nor written to the button.
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.second
                ObservableField<String> viewModelSecond = (viewModel != null) ? viewModel.second : null;
                // Moves slot 0 to the current observable, or drops the listener when it is null,
                // so changes from a replaced view model stop arriving.
                updateRegistration(0, viewModelSecond);
                if (viewModelSecond != null) {
                    // read viewModel.second.get()
                    viewModelSecondGet = viewModelSecond.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.first
                ObservableField<String> viewModelFirst = (viewModel != null) ? viewModel.first : null;
                updateRegistration(1, viewModelFirst);
                if (viewModelFirst != null) {
                    // read viewModel.first.get()
                    viewModelFirstGet = viewModelFirst.get();
                }
            }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // If the view model or its field is null, the value stays null, and null is what gets
            // written as the button text.
            TextViewBindingAdapter.setText(this.secondButton, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The first field goes to the subtitle, not to the first button.
            TextViewBindingAdapter.setText(this.subtitle, viewModelFirstGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSecond((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFirst((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSecond(ObservableField<String> viewModelSecond, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when it is set.
        // Returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirst(ObservableField<String> viewModelFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        EditCallbacks presenter = this.presenter;
        boolean presenterNotNull;

        switch (sourceId) {
            case 1: {
                // The presenter is read at click time, so replacing it needs no view update. If
                // the presenter is null, the click does nothing.
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onNoEdit();
                }
                break;
            }
            case 2: {
                presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onEdit();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(@Nullable EditCallbacks Variable) {
        this.presenter = Variable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 1 matches the presenter id used in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FieldPairViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new view model causes both fields to be
            // re-read and re-registered.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            // This is an assignment, not an OR, so any other pending bits are dropped. That loses
            // nothing, because every mask includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 16 is the view model and 1 is the presenter. Any other id returns false, so
        // the caller knows the variable was not accepted.
        if (16 == variableId) {
            setViewModel((FieldPairViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((EditCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }
}
