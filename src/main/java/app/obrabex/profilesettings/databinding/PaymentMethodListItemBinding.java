/*
 * Abstract data binding for one row of the payment method list. It keeps final references to the
 * row's two images and three texts, plus two bindable variables, mItem and mSelectionListener. The
 * item and selection-listener setters are abstract. viewModel and presenter are alias accessors
 * that read those same fields and forward to the abstract setters, so an adapter can use either
 * naming.
 */
package app.obrabex.profilesettings.databinding;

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

import app.obrabex.profilesettings.vm.PaymentMethodViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the payment_method_list_item binding: the method's icon, texts, selection mark and
 * arrow, and the item and selection listener variables. PaymentMethodItemBinding maps the views
 * and implements the setters.
 */
public abstract class PaymentMethodListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView secondaryTextView;
    /**
     * Declared as a TextView despite its name, so code that changes the selection mark must work
     * with a text view.
     */
    @NonNull
    public final TextView selectedIcon;
    @NonNull
    public final TextView primaryTextView;
    /**
     * getViewModel reads this field back; it stays null until an item is stored.
     */
    @Bindable
    public PaymentMethodViewModel mItem;
    /**
     * getPresenter reads this field back; it stays null until a listener is stored.
     */
    @Bindable
    public ItemCallback mSelectionListener;

    public PaymentMethodListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon,
            ImageView iconView, TextView secondaryTextView, TextView selectedIcon, TextView primaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.iconView = iconView;
        this.secondaryTextView = secondaryTextView;
        this.selectedIcon = selectedIcon;
        this.primaryTextView = primaryTextView;
    }

    @NonNull
    public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the class registered for payment_method_list_item extends this
        // one.
        return (PaymentMethodListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding; setViewModel forwards here.
     */
    public abstract void setItem(@Nullable PaymentMethodViewModel item);

    /**
     * Implemented by the concrete binding; setPresenter forwards here.
     */
    public abstract void setSelectionListener(@Nullable ItemCallback selectionListener);

    /** PaymentMethodAdapter names the item variable viewModel. */
    @Nullable
    public PaymentMethodViewModel getViewModel() {
        return mItem;
    }

    public void setViewModel(@Nullable PaymentMethodViewModel viewModel) {
        // Delegates only, so setItem decides how the value is stored and announced.
        setItem(viewModel);
    }

    /** PaymentMethodAdapter names the selection listener presenter. */
    @Nullable
    public ItemCallback getPresenter() {
        return mSelectionListener;
    }

    public void setPresenter(@Nullable ItemCallback presenter) {
        // Delegates only, so setSelectionListener decides how the value is stored and announced.
        setSelectionListener(presenter);
    }
}
