/*
 * Holds the views of the job_info_window layout as final fields, along with two bindable variables
 * for a concrete subclass to bind. inflate asks ViewDataBinding.inflateInternal for the layout
 * with the default binding component. It casts the result to this base type, so callers work only
 * with these fields and the abstract setters. setViewModel and setListener forward to setViewData
 * and setPresenter, so either name ends in the same subclass setter.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Base of the job_info_window binding: the client avatar, the data container and the job's text
 * views, and the viewData and presenter variables. ConversationItemBinding maps the views and
 * implements the setters.
 */
public abstract class JobInfoWindowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RelativeLayout rlDataContainer;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView previewView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView subjectView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Public and writable: assigning it directly goes around setViewData, which the subclass
     * supplies.
     */
    @Bindable
    public JobItemViewModel viewData;
    @Bindable
    public JobSelectionListener presenter;

    /**
     * Stores each view handed in by the subclass after the superclass has taken the binding
     * component, root and local field count. The fields are final, so the views stay fixed for the
     * life of the binding.
     */
    public JobInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView,
            RelativeLayout rlDataContainer, TextView nameView, TextView badgeView, TextView timeView,
            TextView previewView, TextView dateView, TextView subjectView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rlDataContainer = rlDataContainer;
        this.nameView = nameView;
        this.badgeView = badgeView;
        this.timeView = timeView;
        this.previewView = previewView;
        this.dateView = dateView;
        this.subjectView = subjectView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static JobInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when inflateInternal returns a subclass of this class for
        // job_info_window.
        return (JobInfoWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_info_window, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewData(@Nullable JobItemViewModel viewData);

    public abstract void setPresenter(@Nullable JobSelectionListener presenter);

    /** JobInfoWindowAdapter names the viewData variable viewModel. */
    public void setViewModel(@Nullable JobItemViewModel viewModel) {
        // Both names end in the one abstract setter, so whatever it does with a null model applies
        // to either call.
        setViewData(viewModel);
    }

    /** JobInfoWindowAdapter names the presenter variable listener. */
    public void setListener(@Nullable JobSelectionListener listener) {
        setPresenter(listener);
    }
}
