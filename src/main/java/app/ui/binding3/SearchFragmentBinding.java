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
 * Holds the search fragment layout's views that code refers to, plus two bindable variables.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText filterInput;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @Bindable
    public PagedListener viewModel;
    @Bindable
    public JobInquiryViewModel4 listModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is the number of observable slots passed to ViewDataBinding. toolbar,
     * unusedText and otherText are accepted but kept in no field.
     */
    public SearchFragmentBinding(Object component, View root, int localFieldCount, ImageView avatarImage, Button submitButton, EditText searchInput, EditText filterInput, RecyclerView resultsList, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView unusedText, TextView statusText, TextView otherText, TextView countText) {
        super(component, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable PagedListener viewModel);

    public abstract void setListModel(@Nullable JobInquiryViewModel4 listModel);
}
