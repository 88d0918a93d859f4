/*
 * Abstract binding base for a layout with a single EditText; a subclass implements setViewModel,
 * and the bindable viewModel field has the same TextViewModel type.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.TextViewModel;

public abstract class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    /**
     * Keeps the EditText passed in after handing component, root and field count to
     * ViewDataBinding.
     */
    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }


    public abstract void setViewModel(@Nullable TextViewModel viewModel);

    @Bindable
    public TextViewModel viewModel;

    public static final int layoutId;
    static {
        layoutId = 0;
    }
}
