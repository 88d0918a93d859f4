/*
 * Binds one message row from a MessageItemViewModel. Its time goes to the label, its content is
 * loaded as a rounded image into rightIcon, and its status picks the leftIcon through
 * BindingAdapters.setMessageStatusIcon. A click on the inner RelativeLayout passes the model's
 * message to the ItemCallback presenter. Pending work is kept as bits in mDirtyFlags: the setters,
 * the observable callbacks and invalidateAll set them, and executeBindings consumes them and
 * re-registers the three observables.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.entity.Message;

import app.ui.common.ViewBindingsKt;

import app.ui.callbacks.ItemCallback;

import app.common.RoundedCornersTransform;

import app.binding.BindingAdapters;

import app.ui.callbacks2.ClickListener;

import app.obrabex.home.vm.MessageItemViewModel;

import kotlin.jvm.internal.Intrinsics;

public class MessageItemBinding extends ItemBadgeBinding implements ClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Bits: 1 time, 2 content, 4 status, 8 model, 16 presenter, 32 full refresh. After
     * construction they are read and changed only inside synchronized(this).
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final RelativeLayout mboundView1;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables registered in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        this.mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Object content;
        long dirtyFlags;
        String sendingTime;
        int status;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageItemViewModel model = this.model;
        // 47 is 32 + 8 + 7: the refresh bit, the model bit and the three observable bits. Example:
        // a status change alone gives flags 4, so only the 44 blocks run and only leftIcon is
        // refreshed.
        if ((47 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0) {
                ObservableField<String> sendingTimeField = model != null ? model.time : null;
                updateRegistration(0, sendingTimeField);
                sendingTime = sendingTimeField != null ? sendingTimeField.get() : null;
            } else {
                sendingTime = null;
            }
            if ((42 & dirtyFlags) != 0) {
                // content is typed Object, so whatever the field holds is passed to loadImage as
                // the image source.
                ObservableField<Object> field = model != null ? model.content : null;
                updateRegistration(1, field);
                content = field != null ? field.get() : null;
            } else {
                content = null;
            }
            if ((44 & dirtyFlags) != 0) {
                ObservableInt field2 = model != null ? model.status : null;
                updateRegistration(2, field2);
                // Without a model or a field, status falls back to 0, and that 0 is still passed
                // to setMessageStatusIcon.
                status = field2 != null ? field2.get() : 0;
            } else {
                status = 0;
            }
        } else {
            sendingTime = null;
            content = null;
            status = 0;
        }
        if ((44 & dirtyFlags) != 0) {
            BindingAdapters.setMessageStatusIcon(this.leftIcon, status);
        }
        if ((32 & dirtyFlags) != 0) {
            // Only a full refresh attaches the final click listener.
            this.mboundView1.setOnClickListener(this.mCallback5);
        }
        if ((42 & dirtyFlags) != 0) {
            // No placeholder or error drawable is given, and corners are rounded on all sides.
            ViewBindingsKt.loadImage(this.rightIcon, content, null, null, null, false, true, RoundedCornersTransform.CornerType.ALL);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.label, sendingTime);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        MessageItemViewModel model = this.model;
        ItemCallback itemCallback = this.presenter;
        if (itemCallback == null || model == null) {
            return;
        }
        Message item = model.message;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        itemCallback.onItem(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is included in every mask, so the next pass redoes all views.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 time, 1 content, 2 status. A true result
        // requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelTime((ObservableField) object, fieldId);
            case 1:
                return onChangeModelContent((ObservableField) object, fieldId);
            case 2:
                return onChangeModelStatus((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelTime(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 1; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelContent(ObservableField<Object> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelStatus(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setModel((MessageItemViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 16 appears in no mask, so no view changes; onItemClick picks up the new
            // presenter on the next click.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable MessageItemViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 8 is in each of the three value masks, so a new model causes all its observables
            // to be re-read and re-registered.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
