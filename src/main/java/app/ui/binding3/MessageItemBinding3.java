/*
 * Binds one message list item: the view model's time text goes to the title view, and its content
 * object is loaded into the image view. A tap on the action layout passes the item's message to
 * the handler. Observable changes and setters only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views they affect, while the
 * click path reads handler and viewModel at tap time through onItemClick.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.entity.Message;
import app.common.RoundedCornersTransform;
import app.obrabex.home.vm.MessageItemViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;

import kotlin.jvm.internal.Intrinsics;

public class MessageItemBinding3 extends ItemPreviewBinding implements ClickListener.ClickCallback {

    /**
     * Bits follow the mapping at the end of the class. The constructor's invalidateAll replaces
     * the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * Built with this binding as its callback and source id 1, which onItemClick does not check.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    public MessageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include or id tables are passed, so the four views are found by their binding tags:
        // item layout 0, action layout 1, image 2 and title 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private MessageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for time and 1 for content.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it.
        mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is in every mask of executeBindings, so the first pass loads the
                // image, sets the title and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 1 match those that the two setters give to notifyPropertyChanged. Other ids
        // return false.
        if (16 == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ItemCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new handler updates no view. It takes
            // effect at the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set. Other field
        // ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<Object> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes that arrive during the pass set new bits
        // and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.time.get()
        String viewModelTimeGet = null;
        // viewModel.time
        ObservableField<String> viewModelTime = null;
        // viewModel
        MessageItemViewModel viewModel = this.viewModel;
        // viewModel.content.get()
        Object viewModelContentGet = null;
        // viewModel.content
        ObservableField<Object> viewModelContent = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is time, viewModel and full invalidation. Example: a time change alone leaves
            // dirtyFlags at 0x1. Because 0x1 & 0x15 is 1 and 0x1 & 0x16 is 0, the title is set
            // again and the image is not reloaded.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Called even with null, so the listener on a previous view model's field is
                // removed.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        // Attached only on a full invalidation. The listener reads handler and viewModel when
        // tapped, so later changes need no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null view model or content passes null as the image source.
            ViewBindingsKt.loadImage(this.imageView, viewModelContentGet, null, null, null, false, true, RoundedCornersTransform.CornerType.ALL);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public final void onItemClick(int sourceId, View view) {
        // handler
        ItemCallback handler = this.handler;
        // viewModel
        MessageItemViewModel viewModel = this.viewModel;

        // Handler and view model are read at tap time, and if either is null the tap is ignored.
        if (handler != null) {
            if (viewModel != null) {
                Message item = viewModel.message;
                // lateinit property not yet initialized
                if (item == null) {
                    // A null message means the property was never assigned, so Kotlin's
                    // UninitializedPropertyAccessException is thrown naming item. The throw null
                    // after it only ends the branch, because the call itself throws.
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                handler.onItem(item);
            }
        }
    }
}
