/*
 * Abstract data-binding base for a searchable list screen. The screen has a search box, clear and
 * filter icons, an add button, a RecyclerView, an empty-state label and an included network status
 * layout. The class also holds bindable MessageListViewModel and MessageListener variables whose
 * setters a subclass implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.obrabex.ui.callbacks.MessageListener;
import app.obrabex.home.vm.MessageListViewModel;

public abstract class ServiceListBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int defaultState;
    @Bindable
    public MessageListViewModel viewModel;
    @Bindable
    public MessageListener listState;
    @NonNull
    public final ImageView addService;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgFilter;
    /**
     * networkStateLayout is the binding of an included layout, so its own views and variables are
     * reached through it rather than through this class.
     */
    @NonNull
    public final StatusBinding networkStateLayout;
    @NonNull
    public final RecyclerView rvServices;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPhrase;

    public abstract void setViewModel(@Nullable final MessageListViewModel viewModel);

    public abstract void setListState(@Nullable final MessageListener listState);

    static {
        defaultState = 0;
    }

    /**
     * Arguments are positional and must come in this exact order; only those assigned below are
     * reachable from this class.
     */
    public ServiceListBinding(final Object localFieldCount, final View root, final int localDataBinding, final ImageView addService, final CardView cdCenter, final EditText etSearch, final ImageView imgClear, final ImageView imgFilter, final StatusBinding networkStateLayout, final RelativeLayout rlAddService, final RecyclerView rvServices, final Toolbar toolbar, final TextView tvTitle, final TextView txtEmpty, final TextView txtName, final TextView txtPhrase, final TextView txtPhrase2, final View vSLine, final View vWLine) {
        super(localFieldCount, root, localDataBinding);
        this.addService = addService;
        this.etSearch = etSearch;
        this.imgClear = imgClear;
        this.imgFilter = imgFilter;
        this.networkStateLayout = networkStateLayout;
        this.rvServices = rvServices;
        this.tvTitle = tvTitle;
        this.txtEmpty = txtEmpty;
        this.txtName = txtName;
        // The txtPhrase field is filled from the txtPhrase2 argument, not from the argument named
        // txtPhrase.
        this.txtPhrase = txtPhrase2;
    }
}
