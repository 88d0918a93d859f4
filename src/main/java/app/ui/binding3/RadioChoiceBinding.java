/*
 * Abstract data binding base for a layout with an icon, two radio buttons each paired with a frame
 * layout, and a toolbar. It is bound to a DisputeDetailListener (typeActions) and a
 * LoadingViewModel (typeOption), whose setters the concrete binding implements. inflate asks the
 * data binding library for the binding of R.layout.disputes_fragment, using the default component,
 * and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.DisputeDetailListener;
import app.obrabex.home.vm.LoadingViewModel;

import com.app.aydo.R;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    public static final int BINDING_ID;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout optionOneLayout;
    @NonNull
    public final FrameLayout optionTwoLayout;

    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;

    @Bindable
    public DisputeDetailListener typeActions;

    @Bindable
    public LoadingViewModel typeOption;

    static {
        BINDING_ID = 0;
    }

    @NonNull
    public static RadioChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RadioChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.disputes_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public RadioChoiceBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
                              FrameLayout optionOneLayout, FrameLayout optionTwoLayout, RadioButton btn1, RadioButton btn2, RadioGroup group,
                              Toolbar toolbar, TextView toolbarTitle) {
        // localFieldCount is passed on as the number of observables the concrete binding may
        // register. btn1 and btn2 become radioOne and radioTwo in that order, so callers must pass
        // the radio buttons in that order.
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.radioOne = btn1;
        this.radioTwo = btn2;
    }

    public abstract void setTypeActions(@Nullable DisputeDetailListener errorListener);


    public abstract void setTypeOption(@Nullable LoadingViewModel model);
}
