/*
 * Binds a category view model's description, title and colour observables to two text views.
 * Setting the model, or a change in one of those observables, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, re-registers listeners for
 * the affected observables and pushes only the changed values to the views. Bits 0 to 2 track
 * description, title and colour, bit 3 a model swap and bit 4 a full invalidation. Every flag
 * access is synchronized on the instance.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.obrabex.home.vm.CategoryViewModel2;

public class ItemSummaryBinding extends TextPairBinding {
    @NonNull public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View rootView) {
        // mapBindings gathers the layout's three views into an array. Index 0 is the root
        // LinearLayout, and indices 2 and 1 go to the parent as firstText and secondText.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View rootView, Object[] results) {
        super(bindingComponent, rootView, 3, (TextView) results[2], (TextView) results[1]);

        rootLayout = (LinearLayout) results[0];
        rootLayout.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        setRootTag(rootView);

        // The -1 is replaced at once by invalidateAll, which leaves only bit 4 set and schedules
        // the first full pass.
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsTemp;

        // The flags are copied and reset under the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }

        CategoryViewModel2 vm = model;

        // Fields
        String descriptionStr = null;
        String titleStr = null;
        int categoryColorInt = 0;

        // Mask 31 covers bits 0 to 4. Each inner mask adds bits 3 and 4 to one observable bit: 25
        // is 0b11001 for description, 26 is 0b11010 for title and 28 is 0b11100 for colour. A
        // model swap or an invalidation therefore refreshes all three values.
        if ((dirtyFlagsTemp & 31) != 0) {
            if ((dirtyFlagsTemp & 25) != 0) {
                ObservableField<String> field = vm != null ? vm.description : null;
                // updateRegistration moves slot 0's listener to the current observable. With a
                // null model the slot is cleared and the text is set to null, while the colour
                // falls back to 0.
                updateRegistration(0, field);
                if (field != null) {
                    descriptionStr = field.get();
                }
            }
            if ((dirtyFlagsTemp & 26) != 0) {
                ObservableField<String> field = vm != null ? vm.title : null;
                updateRegistration(1, field);
                if (field != null) {
                    titleStr = field.get();
                }
            }
            if ((dirtyFlagsTemp & 28) != 0) {
                ObservableInt obsInt = vm != null ? vm.categoryColor : null;
                updateRegistration(2, obsInt);
                if (obsInt != null) {
                    categoryColorInt = obsInt.get();
                }
            }
        }

        // Bindings
        if ((dirtyFlagsTemp & 28) != 0) {
            ViewBindingsKt.setBgColor(firstText, categoryColorInt);
        }
        if ((dirtyFlagsTemp & 25) != 0) {
            TextViewBindingAdapter.setText(firstText, descriptionStr);
        }
        if ((dirtyFlagsTemp & 26) != 0) {
            TextViewBindingAdapter.setText(secondText, titleStr);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                // Only fieldId 0 marks the slot dirty. Any other id returns false, which tells the
                // base class not to rebind.
                return fieldId == 0 ? updateModelFlow() : false;
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                return fieldId == 0 ? updateTitleFlow() : false;
            }
            case 2: {
                ObservableInt obsInt = (ObservableInt) object;
                return fieldId == 0 ? updateCategoryColor() : false;
            }
            default:
                return false;
        }
    }

    private boolean updateModelFlow() {
        synchronized (this) {
            dirtyFlags |= 0b1;
            return true;
        }
    }

    private boolean updateTitleFlow() {
        synchronized (this) {
            dirtyFlags |= 0b10;
            return true;
        }
    }

    private boolean updateCategoryColor() {
        synchronized (this) {
            dirtyFlags |= 0b100;
            return true;
        }
    }

    @Override
    public void setModel(@Nullable CategoryViewModel2 model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0b1000;
        }
        // Bit 3 alone makes all three values re-read, since every inner mask includes it. 16 is
        // the same id that setVariable accepts for the model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10000;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean b = false;
        if (16 == variableId) {
            setModel((CategoryViewModel2) value);
            b = true;
        }
        return b;
    }
}
