/*
 * Abstract binding for a status layout with an action button, a container, a progress bar and a
 * label. It holds a visibility flag, a title, an enabled flag and a Dismissible view model as
 * bindable variables. The concrete subclass implements the setters and decides how the values
 * reach the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.Dismissible;

public abstract class StatusBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false; the setter accepts null.
     */
    @Bindable
    public Boolean visible;

    @Bindable
    public String title;

    @Bindable
    public Boolean enabled;

    @Bindable
    public Dismissible viewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView label;

    public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         Button actionButton,
                         LinearLayout container,
                         ProgressBar progressBar,
                         TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar = progressBar;
        this.label = label;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setViewModel(@Nullable Dismissible viewModel);
}
