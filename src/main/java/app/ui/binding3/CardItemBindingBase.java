/*
 * Declares the generated binding base for one job list row. The constructor keeps two image views
 * and eight text views as public final fields. inflate builds job_list_item and casts the result
 * to this class. The item and listener variables are @Bindable fields written through abstract
 * setters that subclasses implement. Two extra setters forward to those setters under other names,
 * so either name leads to the same update.
 */
package app.ui.binding3;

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

import app.obrabex.home.vm.JobItemViewModel;
import app.obrabex.ui.callbacks.JobSelectionListener;

import com.app.aydo.R;

/**
 * Base of the job_list_item binding: the client image, the mark icon and the job's text views, and
 * the item and listener variables. CardItemBinding2 maps the views and implements the setters.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {
    public static final int layoutVersion = 0;
    @NonNull
    public final ImageView clientImage;
    @NonNull
    public final ImageView markIcon;
    @NonNull
    public final TextView budgetView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView offersView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;
    /**
     * Public and non-final, so the setter that a subclass implements decides when this is written
     * and what rebinds.
     */
    @Bindable
    public JobItemViewModel item;
    /**
     * Null until something stores a listener here.
     */
    @Bindable
    public JobSelectionListener listener;

    /**
     * Unlike some other binding bases, every view passed in is kept, and each parameter is stored
     * in the field of the same name.
     */
    public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView clientImage,
            ImageView markIcon, TextView budgetView, TextView categoryView, TextView locationView, TextView offersView,
            TextView dateView, TextView timeView, TextView statusView, TextView titleView) {
        // Passes the count of observable slots to ViewDataBinding, and this class registers none
        // of them itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.clientImage = clientImage;
        this.markIcon = markIcon;
        this.budgetView = budgetView;
        this.categoryView = categoryView;
        this.locationView = locationView;
        this.offersView = offersView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    /**
     * Never returns null. The cast throws ClassCastException if the binding created for
     * job_list_item does not extend this class.
     */
    @NonNull
    public static CardItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CardItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.job_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only path that setViewModel uses, so a subclass's handling of the item applies to both
     * names.
     */
    public abstract void setItem(@Nullable JobItemViewModel item);

    /**
     * setJobSelectionListener calls this, so one implementation serves both names.
     */
    public abstract void setListener(@Nullable JobSelectionListener listener);

    /** JobListAdapter names the item variable viewModel. */
    public void setViewModel(@Nullable JobItemViewModel viewModel) {
        // Adds no logic of its own, so passing null behaves exactly like setItem(null).
        setItem(viewModel);
    }

    /** JobListAdapter names the listener jobSelectionListener. */
    public void setJobSelectionListener(@Nullable JobSelectionListener jobSelectionListener) {
        // Forwards the argument as is, null included.
        setListener(jobSelectionListener);
    }
}
