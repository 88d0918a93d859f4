/*
 * Binds the crop form layout to an ImageCacheViewModel and a Callbacks handler. The item's ready
 * observable decides whether the save button or the loading bar is shown. Three click listeners
 * route taps on the save button, imagePreview and imageView to the handler's onDone, onRotate and
 * onCancel. Setters and the ready callback record bits in dirtyFlags (0x1 ready, 0x2 item, 0x4
 * handler, 0x8 full refresh), and executeBindings applies them later.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.Callbacks;
import app.view.click.PositionClickListener;
import app.base.vm.ImageCacheViewModel;

import com.app.aydo.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import app.obrabex.ui.databinding.CropImageFragmentBinding;

public class ImageCropFormBinding extends CropImageFragmentBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // These views are found by id rather than by binding tag: the toolbar goes to slot 5, and
        // the ivImage view goes to slot 6, which becomes cropView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.ivImage, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener rotateClickListener;
    public long dirtyFlags = -1L;

    public ImageCropFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 imagePreview, 2 imageView, 3 saveButton, 4 loadingBar,
        // plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ImageCropFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, tracks the ready observable.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (Button) bindings[3]
                , (CropImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (Toolbar) bindings[5]
        );
        this.imageView.setTag(null);
        this.saveButton.setTag(null);
        this.imagePreview.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new PositionClickListener(this, 3);
        imageClickListener = new PositionClickListener(this, 1);
        rotateClickListener = new PositionClickListener(this, 2);
        invalidateAll();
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
            // 0x8 is also inside the 0xb mask, so a full refresh both attaches the three listeners
            // and sets both visibilities.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setCropItem((ImageCacheViewModel) variable);
        } else if (1 == variableId) {
            setCropHandler((Callbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCropHandler(@Nullable Callbacks Handler) {
        this.cropHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the handler is read only when a tap
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCropItem(@Nullable ImageCacheViewModel Item) {
        this.cropItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCropItemReady((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeCropItemReady(ObservableBoolean CropItemReady, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set; returning
        // true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int saveButtonVisibility = 0;
        int loadingBarVisibility = 0;
        ImageCacheViewModel cropItem = this.cropItem;
        boolean cropItemReady = false;
        ObservableBoolean cropItem2Ready = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if (cropItem != null) {
                // read cropItem.ready
                cropItem2Ready = cropItem.ready;
            }
            // Passing null here when there is no item drops the listener on the previous item's
            // ready flag.
            updateRegistration(0, cropItem2Ready);

            if (cropItem2Ready != null) {
                // read cropItem.ready.get()
                cropItemReady = cropItem2Ready.get();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(cropItemReady) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // When ready is true, the loading bar is shown and the save button hidden; when ready
            // is false, or the item or flag is missing, the save button is shown and the loading
            // bar hidden.
            loadingBarVisibility = ((cropItemReady) ? (View.VISIBLE) : (View.GONE));
            saveButtonVisibility = ((cropItemReady) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // imageView gets rotateClickListener, whose id 2 leads to onCancel in onItemClick;
            // imagePreview gets id 1.
            this.imageView.setOnClickListener(rotateClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.imagePreview.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.saveButton.setVisibility(saveButtonVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        Callbacks handler = this.cropHandler;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;

        // Each case checks the handler copied into the local above; a null handler or an unknown
        // sourceId does nothing.
        switch(sourceId) {
            case 3: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onDone();
                }
                break;
            }
            // imagePreview calls onRotate.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRotate();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {
                    handler.onCancel();
                }
                break;
            }
        }
    }
}
