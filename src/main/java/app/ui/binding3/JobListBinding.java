/*
 * Abstract base for the response-form binding. inflate builds the concrete binding from the
 * add_dispute_response_fragment layout with the default binding component. The constructor keeps
 * five of the views it is given. Subclasses implement the presenter and view model setters, which
 * fill the two bindable fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.ToggleListener;
import app.obrabex.home.vm.AttachmentViewModel;

import com.app.aydo.R;

public abstract class JobListBinding extends ViewDataBinding {
    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for that layout, cast to this type; with attachToRoot false,
        // root only supplies layout parameters.
        return (JobListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_dispute_response_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public JobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, Button actionButton, ConstraintLayout rootLayout,
            EditText inputField, RecyclerView rvImages, Toolbar toolbar,
            TextView responseTitleView,
            TextView titleView,
            TextView imagesTitleView, TextView headerTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout, toolbar, responseTitleView, imagesTitleView and headerTitleView are accepted
        // but not stored.
        this.icon = iconView;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.rvImages = rvImages;
        this.titleView = titleView;
    }

    public abstract void setPresenter(@Nullable ToggleListener presenter);

    public abstract void setViewModel(@Nullable AttachmentViewModel viewModel);

    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputField;
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView titleView;

    /**
     * Read by subclass click handling at click time rather than during binding.
     */
    @Bindable
    public ToggleListener presenter;

    @Bindable
    public AttachmentViewModel viewModel;

    public static final int layoutId = 0;
}
