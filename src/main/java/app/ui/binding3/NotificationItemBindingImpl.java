/*
 * Binds one notification row: four observable fields of the NotificationViewModel drive the avatar
 * image, the two text lines and the divider's visibility, and a container click sends the row's
 * NotificationOutput to the ItemCallback. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * updates only the views whose bits are set. Local field ids 0 to 3 tie each updateRegistration
 * call to its onFieldChange case.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.NotificationOutput;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.NotificationViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bits: 1 visibility, 2 body, 4 hint, 8 title changed; 16 item replaced; 32 viewModel
 * replaced; 64 full rebind from invalidateAll. The -1 start value is overwritten with 64 when the
 * constructor calls invalidateAll.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding implements ClickListener.ClickCallback {
    // Bit flags marking which bindings must be refreshed on the next executeBindings()
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;
    @Nullable
    public final View.OnClickListener mCallback1;

    private NotificationItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The indexes cross: tvTitle comes from mapped slot 3 and tvTime from slot 2, while the
        // container is slot 0 and ivAvatar slot 1. Local field count 4 covers the ids 0 to 3
        // registered in executeBindings.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        ivAvatar.setTag(null);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        tvTitle.setTag(null);
        tvTime.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // One listener routes every container click to onItemClick with source id 1.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    public NotificationItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Both slots are read at click time; a null viewModel or item ignores the click, and an
        // item whose notification is unset throws Kotlin's uninitialized-property exception named
        // item.
        final NotificationViewModel item = this.item;
        final ItemCallback viewModel = this.viewModel;
        if (viewModel != null) {
            if (item != null) {
                final NotificationOutput notification = item.notification;
                if (notification == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                viewModel.onItem(notification);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int itemVisibility = 0;
        java.lang.String itemBody = null;
        java.lang.String itemTime = null;
        java.lang.String itemImageUrl = null;
        NotificationViewModel item = this.item;

        // 0x5f covers every bit except 32, so replacing only the viewModel re-reads nothing;
        // onItemClick picks the new callback up directly.
        if ((dirtyFlags & 0x5fL) != 0L) {

            // Worked example: a hint change sets bit 4, which of the four masks only 0x54 holds,
            // so only tvTime updates; setItem sets bit 16, present in all four, so every field is
            // re-registered and re-read.
            if ((dirtyFlags & 0x51L) != 0L) {
                final ObservableInt visibilityField = item != null ? item.visibility : null;
                updateRegistration(0, visibilityField);
                // With no item the value stays 0, which is View.VISIBLE, so the divider shows.
                if (visibilityField != null) {
                    itemVisibility = visibilityField.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                final ObservableField<String> bodyField = item != null ? item.body : null;
                updateRegistration(1, bodyField);
                if (bodyField != null) {
                    itemBody = bodyField.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                // The time line comes from the hint field, while the body field is shown in
                // tvTitle.
                final ObservableField<String> timeField = item != null ? item.hint : null;
                updateRegistration(2, timeField);
                if (timeField != null) {
                    itemTime = timeField.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                // title carries the photo URL. It stays null when there is no item; loadImage still
                // runs, with the holder drawable in both drawable arguments.
                final ObservableField<String> imageUrlField = item != null ? item.title : null;
                updateRegistration(3, imageUrlField);
                if (imageUrlField != null) {
                    itemImageUrl = imageUrlField.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Bit 64 is set only by invalidateAll, so the listener is attached on a full rebind
            // and not again after setViewModel.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            // Both drawable arguments resolve circular_user_image_holder; unlike the category row,
            // no scale type is passed and the first flag is true.
            ViewBindingsKt.loadImage(this.ivAvatar, itemImageUrl, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.circular_user_image_holder), AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.circular_user_image_holder), null, true, false, null);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, itemBody);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            this.divider.setVisibility(itemVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are dropped; bit 64 is in every view mask,
            // so all views still refresh.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases mirror the ids used in executeBindings: 0 visibility, 1 body, 2 hint, 3 title; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeItemBody((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVisibility(final ObservableInt itemVisibility, final int fieldId) {
        // Only fieldId 0 marks the bit and returns true; other field ids change nothing, and the
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBody(final ObservableField<String> itemBody, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTime(final ObservableField<String> itemTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemImageUrl(final ObservableField<String> itemImageUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ItemCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        // Property id 1 matches setVariable's id for this setter; the rebind runs although bit 32
        // updates no view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItem(@Nullable final NotificationViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((NotificationViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
