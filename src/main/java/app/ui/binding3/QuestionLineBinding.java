/*
 * Binds a service detail view model's name and description to two text views in a clickable row,
 * and forwards row clicks to an item callback. The constructor maps four views, builds one click
 * listener and schedules a full pass. executeBindings reads the observables flagged dirty,
 * attaches the listener on a full pass and updates the texts. Bits 0 and 1 of dirtyFlags track
 * name and description, bit 2 a model swap, bit 3 a presenter swap and bit 4 a full invalidation.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.Service;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.ServiceDetailViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class QuestionLineBinding extends ItemBinding implements ClickListener.ClickCallback {
    @Nullable public final View.OnClickListener clickListener;
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @Nullable public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public QuestionLineBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View rootView) {
        // Index 3 is the view listed as vQuestionLine in viewsWithIds and is handed to the parent.
        // Indices 1 and 2 are the title and subtitle, and no layouts are included.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, viewsWithIds));
    }

    private QuestionLineBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View rootView, Object[] results) {
        super(bindingComponent, rootView, 2, (View) results[3]);

        rootLayout = (LinearLayout) results[0];
        rootLayout.setTag(null);
        titleView = (TextView) results[1];
        titleView.setTag(null);
        subtitleView = (TextView) results[2];
        subtitleView.setTag(null);
        setRootTag(rootView);

        // The listener is built once and forwards clicks to onItemClick with source
        // id 1.
        clickListener = new ClickListener(this, 1);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        ServiceDetailViewModel vm = this.model;
        ItemCallback presenter = this.presenter;
        boolean isPresenterNotNull = presenter != null;
        boolean isModelNotNull = vm != null;

        if (isPresenterNotNull && isModelNotNull) {
            Service item = vm.service;
            if (item == null) {
                // service has not been set yet
                Intrinsics.throwUninitializedPropertyAccessException("item");
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so this
                // statement is never reached at run time.
                throw null;
            }
            presenter.onItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsTemp;

        synchronized (this) {
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }

        ServiceDetailViewModel vm = model;

        // Fields
        String descriptionStr = null;
        String nameStr = null;

        // 23 is 0b10111, meaning bits 0, 1, 2 and 4. Masks 21 and 22 add bits 2 and 4 to the name
        // bit and to the description bit.
        if ((dirtyFlagsTemp & 23) != 0) {
            if ((dirtyFlagsTemp & 21) != 0) {
                ObservableField<String> field = vm != null ? vm.name : null;
                updateRegistration(0, field);
                if (field != null) {
                    nameStr = field.get();
                }
            }
            if ((dirtyFlagsTemp & 22) != 0) {
                ObservableField<String> field = vm != null ? vm.description : null;
                updateRegistration(1, field);
                if (field != null) {
                    descriptionStr = field.get();
                }
            }
        }

        // Events
        if ((dirtyFlagsTemp & 16) != 0) {
            // Mask 16 is bit 4 alone, so the listener is attached only on a full invalidation,
            // including the constructor's first pass.
            rootLayout.setOnClickListener(clickListener);
        }

        // Bindings
        if ((dirtyFlagsTemp & 21) != 0) {
            // Name fills titleView and description fills subtitleView. A null model or field
            // leaves the string null and blanks the view.
            TextViewBindingAdapter.setText(titleView, nameStr);
        }
        if ((dirtyFlagsTemp & 22) != 0) {
            TextViewBindingAdapter.setText(subtitleView, descriptionStr);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                // Only fieldId 0 counts as a change; returning false for other ids keeps the base
                // class from rebinding.
                return fieldId == 0 ? updateModelFlow() : false;
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                return fieldId == 0 ? updateModelFlowFlow() : false;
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

    private boolean updateModelFlowFlow() {
        synchronized (this) {
            dirtyFlags |= 0b10;
            return true;
        }
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings tests bit 3, so a presenter swap changes no view. The new
            // presenter still takes effect because onItemClick reads this.presenter on each click.
            dirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ServiceDetailViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0b100;
        }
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
        // Id 16 maps to the model and id 1 to the presenter, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setModel((ServiceDetailViewModel) value);
            b = true;
        } else if (1 == variableId) {
            setPresenter((ItemCallback) value);
            b = true;
        }
        return b;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vQuestionLine, 3);
    }
}
