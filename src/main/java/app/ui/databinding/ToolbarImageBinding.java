/*
 * Binds the image header layout to a SelectionViewModel: whatever object the item's selection
 * observable holds is loaded into the icon image, and a tap on the background image calls the
 * SimpleCallback handler's onSimpleAction. Changes are recorded as dirtyFlags bits (0x1 selection,
 * 0x2 item, 0x4 handler, 0x8 full refresh) and applied by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.SimpleCallback;
import app.view.click.PositionClickListener;
import app.base.vm.SelectionViewModel;

import com.app.aydo.R;

public class ToolbarImageBinding extends ImageToolbarBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // toolbar and tvTitle are found by id into slots 3 and 4; slots 0 to 2 are the root
        // layout, backgroundImage and iconImage.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tvTitle, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ToolbarImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ToolbarImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, tracks the selection observable.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.backgroundImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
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
            // 0x8 lies inside 0xb, so a full refresh both attaches the listener and reloads the
            // icon.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setToolbarItem((SelectionViewModel) variable);
        } else if (1 == variableId) {
            setToolbarHandler((SimpleCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarHandler(@Nullable SimpleCallback Handler) {
        this.toolbarHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the handler is read only when a tap
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setToolbarItem(@Nullable SelectionViewModel Item) {
        this.toolbarItem = Item;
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
                // The selection is typed as ObservableField<Object>, so whatever value it holds
                // goes to loadImage without a cast.
                return onChangeToolbarItemSelection((ObservableField<Object>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarItemSelection(ObservableField<Object> ToolbarItemSelection, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // lets the library schedule a rebind.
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
        Object toolbarItemSelectionJavaLangObjectNull = null;
        SelectionViewModel toolbarItem = this.toolbarItem;
        ObservableField<Object> toolbarItem2Selection = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if (toolbarItem != null) {
                // read toolbarItem.selection
                toolbarItem2Selection = toolbarItem.selection;
            }
            // Passing null here when there is no item drops the listener on the previous item's
            // selection field.
            updateRegistration(0, toolbarItem2Selection);

            if (toolbarItem2Selection != null) {
                // read toolbarItem.selection.get()
                toolbarItemSelectionJavaLangObjectNull = toolbarItem2Selection.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backgroundImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only the fourth argument carries a drawable, rect_gray_bg; the third and fifth are
            // null and both flags are false. A missing item or selection passes null as the object
            // to load.
            ViewBindingsKt.loadImage(this.iconImage, toolbarItemSelectionJavaLangObjectNull, null,
                    AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.rect_gray_bg), null,
                    false, false, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        SimpleCallback handler = this.toolbarHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A null handler drops the tap.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSimpleAction();
        }
    }
}
