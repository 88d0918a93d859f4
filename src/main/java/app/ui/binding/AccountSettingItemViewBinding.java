/*
 * Binds a FilterViewModel to one account-setting row and forwards row clicks to an ItemCallback.
 * Setters and observable-change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and refreshes only the
 * views whose bits are set. The bits are 1 query, 2 count, 4 isChecked, 8 item replaced, 16
 * callback replaced and 32 full refresh. The item's three observables are registered as local
 * fields 0 to 2, and onFieldChange routes their changes back by that number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.aydo.R;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.wallet.model.AccountSetting;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

public class AccountSettingItemViewBinding extends AccountSettingItemBinding implements ClickListener.ClickCallback {
  @Nullable
  public final View.OnClickListener clickListener;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Shared between the setters, the observable callbacks and the binding pass, so every read and
     * write of it happens inside synchronized (this).
     */
    public long dirtyFlags;

    // Field id 0 means the observable itself changed.
    private boolean onChangeItemCount(ObservableInt count, int fieldId) {
        // Marks the count bit 2, which drives only the badge on the next pass; any other field id
        // is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsChecked(ObservableBoolean isChecked, int fieldId) {
        // Marks the checked bit 4, which drives the icon visibility and the title colour.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemQuery(ObservableField<String> query, int fieldId) {
        // Marks the query bit 1, which drives the title text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public AccountSettingItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views at fixed array positions: 0 is the
        // root RelativeLayout, 1 the badge, 2 the title and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccountSettingItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three observables that executeBindings registers in
        // slots 0, 1 and 2.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created once, with this binding as its callback and id 1; executeBindings attaches it to
        // the root view only when the full-refresh bit 32 is set.
        this.clickListener = new ClickListener(this, 1);
        // Replaces the -1 start value with bit 32 alone, so the first pass computes every view and
        // attaches the click listener.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change that has not yet been pushed to the views.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 selects the item and id 1 the callback; any other id returns false, so
        // the caller knows nothing was set.
        if ((16 == variableId)) {

            this.setItem((FilterViewModel) variable);

        } else if (1 == variableId) {

            this.setViewModel((ItemCallback) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCallback viewModel) {
        // onItemClicked reads mViewModel at click time, so a new callback takes effect on the next
        // click without any view being refreshed.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable FilterViewModel item) {
        // Bit 8 falls inside all three sub-masks (41, 42 and 44). A new item therefore refreshes
        // the title text, the badge and the checked styling together, and re-registers listeners
        // on the new item's observables.
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for query, 1 for count and 2
        // for isChecked.
        switch (localFieldId) {
            case 0:
                return onChangeItemQuery((ObservableField) object, fieldId);
            case 1:
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemIsChecked((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
        FilterViewModel item = this.mItem;
        ItemCallback viewModel = this.mViewModel;
        // With no callback set, the click is dropped.
        if (!(viewModel == null ? false : true)) {
            return;
        }
        // A null row model is ignored as well. A model whose item is still unset instead throws an
        // exception naming the item property, rather than passing null to the callback.
        if ((item == null ? false : true)) {
            AccountSetting setting = item.item;
            if (setting == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            viewModel.onItem(setting);
        }
    }

    public void executeBindings() {
        long dirty;
        int i;
        ObservableField<String> query = null;
        String modelQuery = null;
        ObservableInt modelCount = null;
        int modelCounter = 0;
        int titleViewTextColor = 0;
        int iconViewVisibility = 0;
        // The flags are copied and cleared together under the lock. A change arriving during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterViewModel item = this.mItem;
        // 47 is 32|8|4|2|1, so any full refresh, item change or observable change needs values
        // computed. Each sub-mask pairs one observable bit with 32 and 8. For example, a
        // checked-only change gives dirty 4; 4&41 and 4&42 are both 0, so only the checked block
        // runs.
        if ((dirty & 47) != 0) {
            if ((dirty & 41) != 0) {
                if (item != null) {
                    query = item.query;
                }
                // Called even when query is null, so slot 0 always tracks the current item's field
                // rather than a previous item's.
                updateRegistration(0, query);
                if (query != null) {
                    modelQuery = (String) query.get();
                }
            }
            if ((dirty & 42) != 0) {
                if (item != null) {
                    modelCount = item.count;
                }
                updateRegistration(1, modelCount);
                if (modelCount != null) {
                    modelCounter = modelCount.get();
                }
            }
            if ((dirty & 44) != 0) {
                int value;
                ObservableBoolean isChecked = null;
                if (item != null) {
                    isChecked = item.isChecked;
                }
                updateRegistration(2, isChecked);
                // A missing item or a missing observable counts as unchecked.
                boolean isChecked2 = isChecked != null && isChecked.get();
                if ((dirty & 44) != 0) {
                    if (isChecked2) {
                        dirty |= 128;
                        value = 512;
                    } else {
                        dirty |= 64;
                        value = 256;
                    }
                    dirty |= (long) value;
                }
                // When checked, the icon is hidden (8 is View.GONE) and the title takes
                // colorAccent; when unchecked, the icon shows and the title uses
                // text_color_normal.
                if (isChecked2) {
                    i = 8;
                } else {
                    i = 0;
                }
                iconViewVisibility = i;
                if (isChecked2) {
                    value = R.color.colorAccent;
                } else {
                    value = R.color.text_color_normal;
                }
                titleViewTextColor = ViewDataBinding.getColorFromResource(this.titleView, value);
            }
        }
        if ((dirty & 44) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirty & 42) != 0) {
            ViewBindingsKt.setDrawableSrc(this.badgeView, modelCounter);
        }
        // clickListener never changes, so it is attached only on a full refresh.
        if ((dirty & 32) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if ((dirty & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelQuery);
        }
    }
}
