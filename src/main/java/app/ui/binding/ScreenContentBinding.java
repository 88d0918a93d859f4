/*
 * Declares the abstract binding for a screen layout. It holds typed references to header texts, an
 * avatar, an input field, a list, save and cancel buttons, a container, footer, summary and
 * empty-state texts, and a nested StatusBinding. It also carries two bindable variables, a
 * WithdrawalAmountViewModel and a RefreshActions. A concrete subclass looks up the views, passes
 * them to the constructor in order and implements the two setters that store the variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.profile.view.RefreshActions;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;

public abstract class ScreenContentBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull
    public final ImageView avatarView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final RecyclerView listView;
    /**
     * These bindable fields are written through the abstract setters below, which the concrete
     * subclass implements.
     */
    @Bindable
    public WithdrawalAmountViewModel mContentModel;
    @Bindable
    public RefreshActions mViewModel;
    /**
     * Held as a StatusBinding object rather than as a View, so its own views are reached through
     * that object.
     */
    @NonNull
    public final StatusBinding progressView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;

    /**
     * Views are taken positionally, so a subclass must pass them in exactly this order.
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    public ScreenContentBinding(Object component, View root, int localFieldCount, ImageView avatarView, Button saveButton, Button cancelButton, EditText inputField, FrameLayout container, StatusBinding progressView, RecyclerView listView, Toolbar parent, TextView headerTitle, TextView utilView, TextView headerSubtitle, TextView summaryView, TextView utilView2, TextView utilView3, TextView footerView, TextView utilView4, TextView utilView5, TextView utilView6, TextView emptyView, View toolbarView) {
        super(component, root, localFieldCount);
        this.avatarView = avatarView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.container = container;
        this.progressView = progressView;
        this.listView = listView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.emptyView = emptyView;
    }

    public abstract void setContentModel(@Nullable WithdrawalAmountViewModel withdrawalAmountViewModel);

    public abstract void setViewModel(@Nullable RefreshActions refreshActions);
}
