package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.view.PaymentPagedActions;

import com.app.aydo.R;

/**
 * Abstract base for a row with an icon, an arrow and a label. Only mModel is bindable. Subclasses
 * implement setPresenter.
 */
public abstract class ImageTextBinding extends ViewDataBinding {


    public static final int NO_FLAGS=0;


    // variables

    @Bindable public PaymentPagedActions presenter;

    // the layout's views are passed in but not kept as fields
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_payment_method_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            ImageView arrowView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable PaymentPagedActions presenter);

}
