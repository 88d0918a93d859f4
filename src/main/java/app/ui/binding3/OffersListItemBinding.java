/*
 * Declares the offers_list_item binding base: two final view fields set by the constructor, plus
 * the viewModel and callback variables. inflate returns whatever inflateInternal builds for that
 * layout, cast to this type. A subclass supplies the setters that store the variables and schedule
 * binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.ExpandableTextView;
import app.obrabex.home.vm.JobInquiryViewModel;
import app.obrabex.ui.callbacks.JobInquiryActionListener;

import com.app.aydo.R;

/**
 * Binding of offers_list_item, one offer on a job: its expandable text and its attachment strip,
 * and the viewModel and callback variables.
 */
public abstract class OffersListItemBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableTextView expandableText;
    @NonNull
    public final RecyclerView rvAttachments;
    @Bindable
    public JobInquiryViewModel viewModel;
    @Bindable
    public JobInquiryActionListener callback;

    /**
     * Only expandableText and rvAttachments are held here; any other view of the layout has to be
     * kept by the subclass.
     */
    public OffersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableTextView expandableText, RecyclerView rvAttachments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.rvAttachments = rvAttachments;
    }

    @NonNull
    public static OffersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so DataBindingUtil picks the concrete class for
        // offers_list_item, and the cast holds only if it extends this one.
        return (OffersListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.offers_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable JobInquiryViewModel viewModel);

    public abstract void setCallback(@Nullable JobInquiryActionListener callback);
}
