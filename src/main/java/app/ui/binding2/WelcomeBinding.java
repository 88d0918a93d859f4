/*
 * Abstract data-binding holder for the R.layout.nationality_list_item layout. It exposes a logo
 * ImageView and a welcome TextView, plus two @Bindable variables, a NationalityViewModel and an
 * ItemCallback, which a concrete subclass applies through the abstract setters.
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

import app.obrabex.authentication.vm.NationalityViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

public abstract class WelcomeBinding extends ViewDataBinding {
    /**
     * Set once in the static block; inflate passes the layout resource itself rather than this
     * constant.
     */
    public static final int LAYOUT_ID;
    // views
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvWelcome;
    // variables
    @Bindable
    public NationalityViewModel viewModel;
    @Bindable
    public ItemCallback handler;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * Returns the binding that ViewDataBinding.inflateInternal builds for the layout with the
     * default component. The cast throws if that binding is not a WelcomeBinding.
     */
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nationality_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public WelcomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivLogo, android.widget.TextView tvWelcome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvWelcome = tvWelcome;
    }
    public abstract void setViewModel(@Nullable NationalityViewModel ViewModel);
    public abstract void setHandler(@Nullable ItemCallback Handler);
}
