/*
 * Declares the abstract binding for a header layout with a back icon, a content icon, an action
 * button and four text views. It also carries bindable NewsDetailViewModel and RetryActions
 * variables, which a concrete subclass stores through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.RetryActions;
import app.obrabex.profilesettings.vm.NewsDetailViewModel;

public abstract class ScreenHeaderBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Unlike the other bindings here, these bindable fields have no m prefix, so the setters write
     * viewModel and listener.
     */
    @Bindable
    public NewsDetailViewModel viewModel;
    @Bindable
    public RetryActions listener;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView hintView;

    /**
     * Arguments are positional and must follow the subclass's view lookup order; seven of them are
     * stored in fields.
     */
    public ScreenHeaderBinding(Object component, View root, int localFieldCount, ImageView backIcon, Button actionButton, ImageView iconView, Toolbar parent, TextView titleView, TextView subtitleView, TextView valueView, TextView hintView, TextView utilView, View toolbarView) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public abstract void setViewModel(@Nullable NewsDetailViewModel newsDetailViewModel);

    public abstract void setListener(@Nullable RetryActions retryActions);
}
