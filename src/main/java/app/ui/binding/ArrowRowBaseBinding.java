/*
 * Declares the abstract data-binding contract for a row whose root is a RelativeLayout and whose
 * one bindable variable is a PortfolioPagedListActions item; a concrete subclass supplies setItem
 * and the rebinding that ViewDataBinding drives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.PortfolioPagedListActions;

public abstract class ArrowRowBaseBinding extends ViewDataBinding {
    public static final int layoutId;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    public PortfolioPagedListActions item;

    static {
        layoutId = 0;
    }

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding and
     * keeps rootLayout, which is non-null by contract.
     */
    public ArrowRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon, ImageView ivArrow, RelativeLayout rootLayout, TextView tvDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    // setters
    public abstract void setItem(@Nullable PortfolioPagedListActions item);
}
