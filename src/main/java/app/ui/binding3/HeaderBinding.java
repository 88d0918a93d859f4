/*
 * Abstract data-binding base for a toolbar header: it keeps the icon, back button and title views
 * and declares one bindable ToggleRefreshListener slot, written only by a subclass through
 * setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.ToggleRefreshListener;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull public final ImageView ivIcon;
    @NonNull public final Button btnBack;
    @NonNull public final TextView tvTitle;
    @Bindable public ToggleRefreshListener mViewModel;

    /**
     * ivImage, toolbar, tvText and tvText2 are taken by position but not stored, so no field
     * exposes them.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, Button btnBack, ImageView ivImage, Toolbar toolbar, TextView tvText,
        TextView tvTitle, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ToggleRefreshListener viewModel);

    public static final int DEFAULT_FLAG = 0;
}
