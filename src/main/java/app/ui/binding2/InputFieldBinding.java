/*
 * Abstract data-binding holder for the question verification layout. It exposes four views as
 * final fields and two bindable variables, a SecretQuestionViewModel2 and a RefreshListener. A
 * concrete subclass implements the setters for those variables. Callers get an instance through
 * inflate, which lets the data binding library build the subclass for that layout.
 */
package app.ui.binding2;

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

import app.obrabex.authentication.vm.SecretQuestionViewModel2;
import app.callbacks.RefreshListener;

import com.app.aydo.R;

public abstract class InputFieldBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView headerText;

    @Bindable
    public SecretQuestionViewModel2 viewModel;

    @Bindable
    public RefreshListener presenter;

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.question_verification_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the logo, submit button, input field and header text are stored. The toolbar and both
     * labels are accepted, but no field keeps them, so they are reachable only through the view
     * tree.
     */
    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage,
            Button submitButton,
            EditText inputField,
            Toolbar toolbar,
            TextView firstLabel,
            TextView secondLabel,
            TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.headerText = headerText;
    }

    public abstract void setViewModel(@Nullable SecretQuestionViewModel2 viewModel);

    public abstract void setPresenter(@Nullable RefreshListener presenter);
}
