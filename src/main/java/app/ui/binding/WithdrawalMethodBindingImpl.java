/*
 * Binds a withdrawal method view model and a click callback to a list row. The name becomes the
 * title and the address the subtitle. An editable flag picks a checked or arrow icon and its tint,
 * a default flag shows or hides that icon, and a selected index is passed to the status image.
 * Each of the five observable fields has its own dirty bit and registration id, so a change to one
 * field refreshes only its views. Setters and field callbacks only set bits and request a rebind;
 * executeBindings applies them, and container clicks forward the view model's item to the
 * callback.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.ui.listeners.ClickListener.ClickCallback;
import app.obrabex.profilesettings.vm.WithdrawalMethodViewModel;

import com.app.aydo.R;

public class WithdrawalMethodBindingImpl extends WithdrawalMethodBinding implements ClickCallback {

    /**
     * Bits: 1 name, 2 address, 4 editable, 8 default, 16 selected index, 32 view model replaced,
     * 64 handler replaced and 128 full invalidation. The -1 start value is replaced by 128 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout container;
    @Nullable
    public final View.OnClickListener clickListener;

    public WithdrawalMethodBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot) {
        // Five slots are filled: the root container at 0, the status image at 1, the title at 2,
        // the subtitle at 3 and the arrow at 4, as the private constructor unpacks them.
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 5, (ViewDataBinding.IncludedLayouts) null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private WithdrawalMethodBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot, Object[] bindings) {
        // The local field count of 5 matches updateRegistration ids 0 through 4, one for each
        // observable in the view model.
        super(aComponent, aRoot, 5, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.arrowView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(aRoot);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aObject, int aFieldId) {
        // The ids follow updateRegistration: 0 name, 1 address, 2 editable, 3 default and 4
        // selected index. Each handler sets the matching bit.
        if (aLocalFieldId == 0) {
            return onChangeWithdrawalViewModelName((ObservableField) aObject, aFieldId);
        }
        if (aLocalFieldId == 1) {
            return onChangeWithdrawalViewModelAddress((ObservableField) aObject, aFieldId);
        }
        if (aLocalFieldId == 2) {
            return onChangeWithdrawalViewModelIsEditable((ObservableBoolean) aObject, aFieldId);
        }
        if (aLocalFieldId == 3) {
            return onChangeWithdrawalViewModelIsDefault((ObservableBoolean) aObject, aFieldId);
        }
        if (aLocalFieldId != 4) {
            return false;
        }
        return onChangeWithdrawalViewModelSelectedIndex((ObservableInt) aObject, aFieldId);
    }

    @Override
    public void setHandler(@Nullable ItemCallback aHandler) {
        this.handler = aHandler;
        synchronized (this) {
            // Bit 64 lies outside every mask in executeBindings, since the handler is read only
            // when the row is clicked.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalViewModel(@Nullable WithdrawalMethodViewModel aWithdrawalViewModel) {
        this.withdrawalViewModel = aWithdrawalViewModel;
        synchronized (this) {
            // Bit 32 is in every field mask, so a new view model makes executeBindings re-read and
            // re-register all five fields.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_;
        String withdrawalViewModelName;
        String withdrawalViewModelAddress;
        Drawable drawable;
        int iconTintColor;
        int arrowVisibility;
        int withdrawalViewModelSelectedIndexGet;
        synchronized (this) {
            // The copy and the clear happen together under the lock, so a change posted while
            // binding runs sets new bits for the next pass.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawalMethodViewModel withdrawalViewModel2 = this.withdrawalViewModel;
        // 191 covers every bit except the handler's. When none of them is set, nothing is read and
        // the defaults below go unused.
        if ((191 & dirtyFlags_) != 0) {
            if ((dirtyFlags_ & 161) != 0) {
                // The masks pair each field bit with 32 and 128: 161 name, 162 address, 164
                // editable, 168 default and 176 selected index. Example: after only the address
                // field changes, the flags are 2, so only the 162 branch runs and only the
                // subtitle text is set.
                ObservableField<String> nameField = withdrawalViewModel2 != null ? withdrawalViewModel2.name : null;
                // Re-registering id 0 switches the observer to the current view model's field, or
                // removes it when that field is null.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    withdrawalViewModelName = nameField.get();
                } else {
                    withdrawalViewModelName = null;
                }
            } else {
                withdrawalViewModelName = null;
            }
            if ((dirtyFlags_ & 162) != 0) {
                ObservableField<String> addressField = withdrawalViewModel2 != null ? withdrawalViewModel2.address : null;
                updateRegistration(1, addressField);
                if (addressField != null) {
                    withdrawalViewModelAddress = addressField.get();
                } else {
                    withdrawalViewModelAddress = null;
                }
            } else {
                withdrawalViewModelAddress = null;
            }
            if ((dirtyFlags_ & 164) != 0) {
                ObservableBoolean isEditableField = withdrawalViewModel2 != null ? withdrawalViewModel2.isEditable : null;
                updateRegistration(2, isEditableField);
                boolean withdrawalViewModelIsEditableGet;
                if (isEditableField != null) {
                    withdrawalViewModelIsEditableGet = isEditableField.get();
                } else {
                    withdrawalViewModelIsEditableGet = false;
                }
                if ((dirtyFlags_ & 164) != 0) {
                    if (withdrawalViewModelIsEditableGet) {
                        dirtyFlags_ |= 512 | 2048;
                    } else {
                        dirtyFlags_ |= 256 | 1024;
                    }
                }
                // Example: editable true gives ic_checked tinted with colorAccent. False, or a
                // missing view model or field, gives ic_arrow tinted with arrowTint. Both go to
                // arrowView.
                if (withdrawalViewModelIsEditableGet) {
                    drawable = AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_checked);
                } else {
                    drawable = AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_arrow);
                }
                if (withdrawalViewModelIsEditableGet) {
                    iconTintColor = ViewDataBinding.getColorFromResource(this.arrowView, R.color.colorAccent);
                } else {
                    iconTintColor = ViewDataBinding.getColorFromResource(this.arrowView, R.color.arrowTint);
                }
            } else {
                iconTintColor = 0;
                drawable = null;
            }
            if ((dirtyFlags_ & 168) != 0) {
                ObservableBoolean isDefaultField = withdrawalViewModel2 != null ? withdrawalViewModel2.isDefault : null;
                updateRegistration(3, isDefaultField);
                boolean withdrawalViewModelIsDefaultGet;
                if (isDefaultField != null) {
                    withdrawalViewModelIsDefaultGet = isDefaultField.get();
                } else {
                    withdrawalViewModelIsDefaultGet = false;
                }
                if ((dirtyFlags_ & 168) != 0) {
                    if (withdrawalViewModelIsDefaultGet) {
                        dirtyFlags_ |= 8192;
                    } else {
                        dirtyFlags_ |= 4096;
                    }
                }
                // The same arrowView is shown (0, VISIBLE) only for a default method. Otherwise it
                // is set to 8, GONE, which includes the case where the field is missing.
                arrowVisibility = withdrawalViewModelIsDefaultGet ? 0 : 8;
            } else {
                arrowVisibility = 0;
            }
            if ((dirtyFlags_ & 176) != 0) {
                ObservableInt selectedIndexField = withdrawalViewModel2 != null ? withdrawalViewModel2.selectedIndex : null;
                updateRegistration(4, selectedIndexField);
                // A missing view model or field yields index 0.
                withdrawalViewModelSelectedIndexGet = selectedIndexField != null ? selectedIndexField.get() : 0;
            } else {
                withdrawalViewModelSelectedIndexGet = 0;
            }
        } else {
            withdrawalViewModelName = null;
            iconTintColor = 0;
            arrowVisibility = 0;
            withdrawalViewModelAddress = null;
            withdrawalViewModelSelectedIndexGet = 0;
            drawable = null;
        }
        if ((dirtyFlags_ & 164) != 0) {
            // setImageTintList exists only from API 21, so older devices get the drawable without
            // the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.arrowView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            // The drawable is loaded after the tint is applied, with every other loadImage
            // argument null or false.
            ViewBindingsKt.loadImage(this.arrowView, drawable, null, null, null, false, false, null);
        }
        if ((dirtyFlags_ & 168) != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        if ((176 & dirtyFlags_) != 0) {
            // The raw selected index, not a drawable, is passed to loadImage for the status view.
            ViewBindingsKt.loadImage(this.statusView, withdrawalViewModelSelectedIndexGet, null, null, null, false, false, null);
        }
        if ((dirtyFlags_ & 128) != 0) {
            // Only a full invalidation attaches the listener, which is created once in the
            // constructor.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((162 & dirtyFlags_) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, withdrawalViewModelAddress);
        }
        if ((dirtyFlags_ & 161) != 0) {
            TextViewBindingAdapter.setText(this.titleView, withdrawalViewModelName);
        }
    }

    private boolean onChangeWithdrawalViewModelName(ObservableField<String> aWithdrawalViewModelName, int aFieldId) {
        // Field id 0 is the whole-object change that ObservableField, ObservableBoolean and
        // ObservableInt send from set. Other ids are ignored and return false.
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawalViewModelAddress(ObservableField<String> aWithdrawalViewModelAddress, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawalViewModelIsEditable(ObservableBoolean aWithdrawalViewModelIsEditable, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawalViewModelIsDefault(ObservableBoolean aWithdrawalViewModelIsDefault, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawalViewModelSelectedIndex(ObservableInt aWithdrawalViewModelSelectedIndex, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int aType, View aView) {
        WithdrawalMethodViewModel px = this.withdrawalViewModel;
        ItemCallback hx = this.handler;
        // The handler and the view model are read at click time; if either is null, the click is
        // ignored. The single listener id makes aType irrelevant.
        if ((hx != null) && (px != null)) {
            WithdrawalMethodOutput withdrawalMethodOutput = px.withdrawalMethod;
            if (withdrawalMethodOutput != null) {
                hx.onItem(withdrawalMethodOutput);
                return;
            }
            // the view model's item was never initialised
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This resets the flags rather than ORing into them, so any pending field bits are
            // replaced by 128, which itself falls within every field mask.
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int aVariable, @Nullable Object aObject) {
        if (16 == aVariable) {
            // Variable id 16 is the view model and 1 is the handler, matching
            // notifyPropertyChanged; other ids return false.
            setWithdrawalViewModel((WithdrawalMethodViewModel) aObject);
        } else if (1 != aVariable) {
            return false;
        } else {
            setHandler((ItemCallback) aObject);
        }
        return true;
    }
}
