package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.PaymentPagedActions;

/**
 * Abstract base for a row with an icon, an arrow and a label. Only mModel is bindable. Subclasses
 * implement setModel.
 */
public abstract class ImageTextBinding extends ViewDataBinding {


    public static final int NO_FLAGS=0;


    // variables

    @Bindable public PaymentPagedActions mModel;

    // the layout's views are passed in but not kept as fields
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            ImageView arrowView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable PaymentPagedActions Model);

}
