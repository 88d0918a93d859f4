/*
 * Abstract data-binding base for an image header with a toolbar. It inflates view_image_fragment,
 * keeps the background and icon image views, and declares a bindable SelectionViewModel item and
 * SimpleCallback handler. A concrete binding such as ToolbarImageBinding implements their abstract
 * setters.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.SimpleCallback;
import app.base.vm.SelectionViewModel;

import com.app.aydo.R;

public abstract class ImageToolbarBinding extends ViewDataBinding {
    @NonNull
    public static ImageToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout has to produce this type or a subclass
        // such as ToolbarImageBinding.
        return (ImageToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_image_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses pass the views in this order; ToolbarImageBinding supplies them from its
     * mapBindings slots 1 to 4.
     */
    public ImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , ImageView iconImage
        , Toolbar toolbar
        , TextView tvTitle
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
    }
    // variables
    @Bindable
    public SelectionViewModel toolbarItem;

    public abstract void setToolbarItem(@Nullable SelectionViewModel toolbarItem);
    @Bindable
    public SimpleCallback toolbarHandler;

    public abstract void setToolbarHandler(@Nullable SimpleCallback toolbarHandler);

    // views
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView iconImage;

    public static final int ZERO_ID = 0;

}
