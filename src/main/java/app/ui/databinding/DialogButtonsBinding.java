/*
 * Abstract data-binding holder for a dialog layout with two buttons, a container and a subtitle.
 * It keeps the four view references and two bindable variables: an EditCallbacks presenter for
 * clicks and a FieldPairViewModel whose fields feed the views. The concrete subclass implements
 * the setters that mark these variables dirty and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.EditCallbacks;
import app.base.vm.FieldPairViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    @Bindable
    public EditCallbacks presenter;

    @Bindable
    public FieldPairViewModel viewModel;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final RelativeLayout buttonContainer;

    @NonNull
    public final TextView subtitle;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Passes the binding component, root and number of observed-field listener slots to
     * ViewDataBinding. The subclass passes 2, one slot for each observed view-model field.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button firstButton,
                                Button secondButton,
                                RelativeLayout buttonContainer,
                                TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonContainer = buttonContainer;
        this.subtitle = subtitle;
    }

    public abstract void setPresenter(@Nullable EditCallbacks presenter);

    public abstract void setViewModel(@Nullable FieldPairViewModel viewModel);
}
