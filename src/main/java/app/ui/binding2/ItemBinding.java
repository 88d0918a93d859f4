/*
 * Declares the icon and title views and two bindable variables for a layout: a LanguageViewModel
 * state and an ItemCallback. Their abstract setters are left to the concrete binding. The
 * constructor passes the local field count to ViewDataBinding, then stores the two views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    static {
        NONE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    public app.obrabex.authentication.vm.LanguageViewModel mItemState;
    @Bindable
    public app.ui.callbacks.ItemCallback mItemModel;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    /**
     * Both setters accept null, so implementations must handle a missing state or callback.
     */
    public abstract void setState(@Nullable app.obrabex.authentication.vm.LanguageViewModel ItemState);

    public abstract void setModel(@Nullable app.ui.callbacks.ItemCallback ItemModel);
}
