/*
 * Concrete binding for a prediction row. It writes the view model's text to the title, shows the
 * icon only while the view model's selected flag is true, and sends root clicks to the presenter
 * together with the prediction. Setters and field-change callbacks set bits in dirtyFlags;
 * executeBindings takes and clears those bits and updates only the affected views. The text and
 * selected observables sit in listener slots 0 and 1, so their changes come back through
 * onFieldChange.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callbacks.ItemCallback;
import app.view.click.PositionClickListener;
import app.base.vm.PredictionViewModel;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.internal.Intrinsics;

public class PredictionItemBindingImpl extends PredictionItemBinding implements PositionClickListener.ClickHandler {

    /**
     * Bit meanings: 0x1 means the text changed, 0x2 selected changed, 0x4 itemViewModel was
     * replaced, 0x8 presenter was replaced, and 0x10 is a full invalidate. invalidateAll in the
     * constructor replaces the all-ones start.
     */
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;

    public PredictionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the root layout, 1 the title and 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PredictionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two listener slots: 0 for the text and 1 for the selected flag.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new PositionClickListener(this, 1);
        // Sets only 0x10, which every mask includes, so the first pass reads both fields and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        PredictionViewModel vm = this.itemViewModel;
        // Both the view model and the presenter are read once, at click time.
        ItemCallback presenter = this.presenter;

        boolean vmNotNull = vm != null;
        boolean presenterNotNull = presenter != null;

        // The click does nothing unless both a presenter and a view model are set.
        if (presenterNotNull && vmNotNull) {
            AutocompletePrediction location = vm.location;
            // lateinit property read before it was set
            if (location == null) {
                // A null location throws UninitializedPropertyAccessException naming location, as
                // Kotlin does for an unset lateinit property, so onItem is never called with null.
                Intrinsics.throwUninitializedPropertyAccessException("location");
                throw null;
            }
            presenter.onItem(location);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so field changes during this pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PredictionViewModel itemViewModel = this.itemViewModel;
        ObservableBoolean itemViewModelSelected = null;
        String itemViewModelTextGet = null;
        // 0 is View.VISIBLE; it is kept unless the selected value below is false.
        int iconVisibility = 0;

        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 covers a full invalidate, a new view model or a text change.
            if ((dirtyFlags & 0x15L) != 0) {
                // read itemViewModel.text
                ObservableField<String> itemViewModelText = (itemViewModel != null) ? itemViewModel.text : null;
                updateRegistration(0, itemViewModelText);
                if (itemViewModelText != null) {
                    // read itemViewModel.text.get()
                    itemViewModelTextGet = itemViewModelText.get();
                } else {
                    // A missing text field clears the title instead of leaving the old text.
                    itemViewModelTextGet = null;
                }
            } else {
                itemViewModelTextGet = null;
            }
            // Mask 0x16 covers a full invalidate, a new view model or a change to selected.
            long selectedDirty = dirtyFlags & 0x16L;
            if (selectedDirty != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.selected
                    itemViewModelSelected = itemViewModel.selected;
                }
                // Moves slot 1 to the current flag, or unregisters it when there is no view model.
                updateRegistration(1, itemViewModelSelected);
                // read itemViewModel.selected.get()
                boolean itemViewModelSelectedGet;
                if (itemViewModelSelected != null) {
                    itemViewModelSelectedGet = itemViewModelSelected.get();
                } else {
                    // A missing view model or flag counts as not selected.
                    itemViewModelSelectedGet = false;
                }
                if (selectedDirty != 0) {
                    // Bits 0x20 and 0x40 are set on the local copy only; the masks below don't
                    // include them.
                    dirtyFlags |= itemViewModelSelectedGet ? 0x40L : 0x20L;
                }
                // For example, selected false gives INVISIBLE, which keeps the icon's layout space
                // unlike GONE. Selected true keeps the value 0, which is VISIBLE.
                if (!itemViewModelSelectedGet) {
                    iconVisibility = View.INVISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidate.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemViewModelTextGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelText(ObservableField<String> itemViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSelected(ObservableBoolean itemViewModelSelected, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when it is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ItemCallback Variable) {
        this.presenter = Variable;
        synchronized (this) {
            // Bit 0x8 is in no mask, because the presenter is read only on click.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable PredictionViewModel Variable) {
        this.itemViewModel = Variable;
        synchronized (this) {
            // Bit 0x4 is in both 0x15 and 0x16, so both fields are re-read and re-registered.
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
            // Overwrites any pending bits. Bit 0x10 is in every mask, so everything is redone.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 16 is the item view model and 1 is the presenter; any other id returns
        // false.
        if (16 == variableId) {
            setItemViewModel((PredictionViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
