/*
 * Declares the views and bindable variables of transaction_list_item for a subclass that binds
 * them: a Guideline, six TextViews, an item and a handler. The two abstract setters are the
 * binding points. setItemViewModel and setPresenter only forward to them, so both sets of names
 * update the same fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.TransactionViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the transaction_list_item binding: the transaction's six texts, and the item and handler
 * variables. TransactionItemBinding maps the views and implements the setters.
 */
public abstract class TransactionItemBaseBinding extends ViewDataBinding {
    /**
     * A Guideline only positions other views; nothing in this class reads it.
     */
    @NonNull
    public final Guideline gCenter;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView referenceView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView dateView;
    @Bindable
    public TransactionViewModel item;
    @Bindable
    public ItemCallback handler;

    public TransactionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline gCenter,
            TextView descriptionView, TextView referenceView, TextView typeView, TextView statusView,
            TextView amountView, TextView dateView) {
        // _localFieldCount goes to ViewDataBinding unchanged; the views come from the subclass's
        // mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.gCenter = gCenter;
        this.descriptionView = descriptionView;
        this.referenceView = referenceView;
        this.typeView = typeView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    @NonNull
    public static TransactionItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates transaction_list_item through the default component and returns it as this
        // type.
        return (TransactionItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable TransactionViewModel item);

    public abstract void setHandler(@Nullable ItemCallback handler);

    /** TransactionsAdapter names the item variable itemViewModel. */
    public void setItemViewModel(@Nullable TransactionViewModel itemViewModel) {
        // Forwards unchanged, so the dirty marking and rebind are whatever setItem does.
        setItem(itemViewModel);
    }

    /** TransactionsAdapter names the handler presenter. */
    public void setPresenter(@Nullable ItemCallback presenter) {
        // Forwards unchanged to setHandler.
        setHandler(presenter);
    }
}
