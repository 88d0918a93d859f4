/*
 * Base binding for the reply form layout. It exposes the back button, submit button, input field
 * and counter text as final fields, and the presenter and model as bindable variables. Their
 * setters are left to a subclass. Callers get an instance through inflate, which lets the data
 * binding library build the concrete class for the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.PairActionListener;
import app.obrabex.home.vm.FormViewModel;

import com.app.aydo.R;

public abstract class EditFormBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public PairActionListener presenter;
    @Bindable
    public FormViewModel model;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView counterText;

    static {
        NONE = 0;
    }

    /**
     * Inflates add_reply_fragment with the default binding component. The cast assumes the library
     * returns the binding class generated for that layout.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (EditFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_reply_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives every mapped view in a fixed order but keeps only the four published as fields.
     * _localFieldCount tells the base class how many observable slots to set up.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , Button submitButton
        , EditText inputField
        , Toolbar toolbar
        , TextView tvDescription
        , TextView counterText
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.counterText = counterText;
    }

    public abstract void setPresenter(@Nullable PairActionListener Presenter);

    public abstract void setModel(@Nullable FormViewModel Model);
}
