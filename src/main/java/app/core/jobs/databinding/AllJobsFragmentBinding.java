/*
 * Gives the all-jobs map layout's binding the names its fragment uses, over the shared
 * SearchToolbarBinding. The constructor passes every view up unchanged and then aliases ten of
 * them in its own final fields, matching each by argument position rather than by the superclass
 * parameter names. The map view model is kept in a private field here and also handed to the
 * superclass as its search model. setViewModel is therefore the one place where both are set
 * together.
 */
package app.core.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.base.utils.EditText;
import app.obrabex.home.vm.MapViewModel;
import app.ui.binding3.SearchToolbarBinding;

import com.app.aydo.R;

/**
 * The all_jobs_fragment binding as AllJobsMapFragment uses it: the toolbar buttons, the search
 * field and the map controls under their layout names, and the map view model.
 */
public abstract class AllJobsFragmentBinding extends SearchToolbarBinding {
    @NonNull
    public final ImageView bFilter;
    @NonNull
    public final TextView bCancelSearch;
    @NonNull
    public final ImageView bNotification;
    @NonNull
    public final ImageView bSearch;
    @NonNull
    public final ImageView bShowMap;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivCurrentLocation;
    @NonNull
    public final ImageView ivZoomIn;
    @NonNull
    public final ImageView ivZoomOut;
    @NonNull
    public final TextView tvTitle;

    public AllJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView backIcon, ImageView searchIcon, ImageView clearIcon,
            ImageView micIcon, EditText searchInput, FrameLayout searchContainer, ImageView filterIcon,
            ImageView sortIcon, ImageView moreIcon, Toolbar toolbar, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount, titleText, backIcon, searchIcon, clearIcon, micIcon,
                searchInput, searchContainer, filterIcon, sortIcon, moreIcon, toolbar, cancelText);
        // Position matters, not parameter names: bFilter takes the second view argument and
        // bCancelSearch the first, so reordering the constructor arguments silently rebinds these
        // fields.
        this.bFilter = backIcon;
        this.bCancelSearch = titleText;
        this.bNotification = searchIcon;
        this.bSearch = clearIcon;
        this.bShowMap = micIcon;
        // etSearch has the project's EditText type from app.obrabex.base.utils, not the platform
        // widget, matching the type the superclass takes for this argument.
        this.etSearch = searchInput;
        this.ivCurrentLocation = filterIcon;
        this.ivZoomIn = sortIcon;
        this.ivZoomOut = moreIcon;
        this.tvTitle = cancelText;
    }

    @NonNull
    public static AllJobsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AllJobsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_jobs_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

/** Only held here: the binding itself reads nothing from the map view model. */
    @Nullable
    private MapViewModel viewModel;

    @Nullable
    public MapViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Writes the local field first and then passes the same object to setSearchModel, so
     * getViewModel and the superclass search model receive one instance; passing null stores null
     * here and hands null on.
     */
    public void setViewModel(@Nullable MapViewModel viewModel) {
        this.viewModel = viewModel;
        setSearchModel(viewModel);
    }
}
