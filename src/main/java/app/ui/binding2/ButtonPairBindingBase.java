/*
 * Declares a base binding for a layout with an icon, two buttons and a container, plus a view
 * model and a presenter as bindable variables that subclasses assign through the abstract setters.
 * inflate inflates R.layout.police_verification_fragment with the default binding component and
 * casts the result, so it only works when the binding made for that layout extends this type. The
 * constructor takes ten views but stores four of them as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

public abstract class ButtonPairBindingBase extends ViewDataBinding {
    /**
     * A constant 0; inflate names its layout resource directly rather than reading this value.
     */
    public static final int layoutId = 0;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.RelativeLayout container;
    @Bindable
    public app.obrabex.authentication.vm.PoliceVerificationViewModel viewModel;
    @Bindable
    public app.callbacks.UploadActions presenter;

    @NonNull
    public static ButtonPairBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // ButtonPairBindingBase.
        return (ButtonPairBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.police_verification_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ButtonPairBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView icon
            , android.widget.Button firstButton
            , android.widget.Button secondButton
            , android.widget.ImageView hint
            , android.widget.RelativeLayout container
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvGuide
            , android.widget.TextView title
            , android.widget.TextView guide
            , android.widget.TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable app.obrabex.authentication.vm.PoliceVerificationViewModel ViewModel);

    public abstract void setPresenter(@Nullable app.callbacks.UploadActions Presenter);

}
