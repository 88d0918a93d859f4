/*
 * Declares the binding for one list-item layout with a single bindable WithdrawalPagedActions
 * variable. inflate builds it from add_withdrawal_method_list_item, and a concrete subclass
 * implements setViewModel.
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

import app.profile.view.WithdrawalPagedActions;

import com.app.aydo.R;

public abstract class ProfileSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public WithdrawalPagedActions viewModel;

    /**
     * inflateInternal inflates the layout with the default binding component; the cast succeeds
     * only if that layout's binding class extends this one.
     */
    @NonNull
    public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ProfileSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_withdrawal_method_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ProfileSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivExpand, ImageView ivRight, TextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable WithdrawalPagedActions vm);
}
