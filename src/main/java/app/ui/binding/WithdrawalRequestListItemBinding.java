/*
 * Declares the five TextViews and the two bindable variables of withdrawal_request_list_item and
 * leaves the setters abstract. WithdrawalRequestListItemBinding2 maps the views, keeps the root
 * layout and does the binding and click handling. inflate builds the layout with the default
 * binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.WithdrawalRequestViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the withdrawal_request_list_item binding, one withdrawal request row: its status,
 * amount, method and account texts and its date, and the viewModel and callback variables.
 */
public abstract class WithdrawalRequestListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTransactionId;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @Bindable
    public WithdrawalRequestViewModel viewModel;
    @Bindable
    public ItemCallback callback;

    public WithdrawalRequestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTransactionId, TextView tvAmount, TextView tvFee, TextView tvAddress, TextView tvDate) {
        // The root LinearLayout is not passed here; WithdrawalRequestListItemBinding2 keeps it as
        // its own field.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTransactionId = tvTransactionId;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
    }

    @NonNull
    public static WithdrawalRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates withdrawal_request_list_item through the default component and returns it as
        // this type.
        return (WithdrawalRequestListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.withdrawal_request_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * WithdrawalRequestListItemBinding2 implements this by storing the model, setting dirty bit
     * 0x20 and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable WithdrawalRequestViewModel viewModel);

    public abstract void setCallback(@Nullable ItemCallback callback);
}
