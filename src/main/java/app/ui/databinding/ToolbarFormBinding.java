/*
 * The abstract binding for report_fragment, a one-field form with a title, hint, input, counter,
 * icon and save button. FormBindingImpl implements it, adding dirty tracking, two-way text and
 * click routing to ClickCallbacks.
 */
package app.ui.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ClickCallbacks;
import app.base.vm.ReportViewModel;

import com.app.aydo.R;

@SuppressWarnings("NullableProblems")
public abstract class ToolbarFormBinding extends ViewDataBinding {

    public static final int ZERO_ID = 0;

    @NonNull public final android.widget.ImageView iconView;

    @NonNull public final android.widget.Button saveButton;

    /**
     * This field is the platform EditText; FormBindingImpl reads its text through the inverse
     * listener.
     */
    @NonNull public final EditText inputField;

    @NonNull public final TextView titleView;

    @NonNull public final TextView counterView;

    @NonNull public final TextView hintView;

    /**
     * Set these through setViewModel and setListener; FormBindingImpl's setters also set dirty
     * bits and request the rebind that a direct write would skip.
     */
    @Bindable public ReportViewModel viewModel;

    @Bindable public ClickCallbacks listener;

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates report_fragment with the default binding component and casts the resulting
        // binding to this type.
        return (ToolbarFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores six of the seven view arguments, in the slot order FormBindingImpl passes from
     * mapBindings.
     */
    public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.Button saveButton, EditText inputField, Toolbar toolbar, TextView titleView, TextView counterView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.titleView = titleView;
        this.counterView = counterView;
        this.hintView = hintView;
    }

    public abstract void setListener(@Nullable ClickCallbacks clickCallbacks);

    public abstract void setViewModel(@Nullable ReportViewModel reportViewModel);
}
