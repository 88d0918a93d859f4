/*
 * Abstract binding base whose constructor receives the layout's views in a fixed order and keeps
 * them in final fields. It also declares a PagedListener and a JobInquiryViewModel4 as bindable
 * variables, with setters left to subclasses. No data is bound here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.JobInquiryViewModel4;
import app.obrabex.ui.callbacks.PagedListener;

/**
 * Holds the add_update_offer_fragment layout's views that code refers to, plus two bindable
 * variables.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView amountErrorView;
    @NonNull
    public final TextView descriptionErrorView;
    @NonNull
    public final TextView applyLabel;
    /**
     * Typed as PagedListener despite its name; setViewModel is the matching setter.
     */
    @Bindable
    public PagedListener viewModel;
    @Bindable
    public JobInquiryViewModel4 listModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored by position, not by parameter name: searchInput fills amountInput,
     * filterInput fills descriptionInput, titleText fills priceView, subtitleText fills
     * amountErrorView, statusText fills descriptionErrorView and countText fills applyLabel. A
     * subclass must therefore pass the views in this order.
     */
    public SearchFragmentBinding(Object component, View root, int localFieldCount, ImageView avatarImage, Button submitButton, EditText searchInput, EditText filterInput, RecyclerView resultsList, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView unusedText, TextView statusText, TextView otherText, TextView countText) {
        super(component, root, localFieldCount);
        this.imageView = avatarImage;
        this.applyButton = submitButton;
        this.amountInput = searchInput;
        this.descriptionInput = filterInput;
        this.rvImages = resultsList;
        this.priceView = titleText;
        this.amountErrorView = subtitleText;
        this.descriptionErrorView = statusText;
        this.applyLabel = countText;
    }

    public abstract void setViewModel(@Nullable PagedListener viewModel);

    public abstract void setListModel(@Nullable JobInquiryViewModel4 listModel);
}
