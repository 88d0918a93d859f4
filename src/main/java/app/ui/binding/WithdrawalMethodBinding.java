/*
 * Declares the bindable contract for a withdrawal-method list item with title, subtitle, arrow and
 * status views, a click callback and a withdrawal method view model. inflate creates a concrete
 * binding from the withdrawal_method_list_item layout. Subclasses implement the two setters to
 * schedule rebinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.WithdrawalMethodViewModel;

import com.app.aydo.R;

public abstract class WithdrawalMethodBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @Bindable
    public ItemCallback handler;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView statusView;
    @Bindable
    public WithdrawalMethodViewModel withdrawalViewModel;

    @NonNull
    public static WithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view
        // is added to root.
        return (WithdrawalMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.withdrawal_method_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The views arrive in the order arrow, status, subtitle, title, which differs from the field
     * declaration order, so callers must keep this argument order.
     */
    public WithdrawalMethodBinding(Object aBindingComponent, View aRoot, int aLocalFieldCount, ImageView aArrowView, ImageView aStatusView, TextView aSubtitleView, TextView aTitleView) {
        super(aBindingComponent, aRoot, aLocalFieldCount);
        this.arrowView = aArrowView;
        this.statusView = aStatusView;
        this.subtitleView = aSubtitleView;
        this.titleView = aTitleView;
    }

    public abstract void setHandler(@Nullable ItemCallback itemCallback);

    public abstract void setWithdrawalViewModel(@Nullable WithdrawalMethodViewModel withdrawalMethodViewModel);
}
