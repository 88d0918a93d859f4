package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.WithdrawalPagedActions;

public abstract class ProfileSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public WithdrawalPagedActions viewModel;

    public ProfileSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivExpand, ImageView ivRight, TextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable WithdrawalPagedActions vm);
}
