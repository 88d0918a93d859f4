/*
 * Holds the view references for a selectable list screen: a swipe-to-refresh list, title and
 * subtitle texts, close and retry controls, an empty icon and an included state layout. It also
 * carries two bindable variables, a PaymentPagedActions presenter and a PaymentMethodsViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.profile.view.PaymentPagedActions;

public abstract class SelectableListBaseBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView emptyIcon;
    @Bindable
    public PaymentPagedActions mPresenter;
    @Bindable
    public PaymentMethodsViewModel mViewModel;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final StatusBinding stateLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Views arrive in a fixed order and only ten are kept. networkListStateLayout becomes
     * stateLayout, rvSelectableList becomes itemList and srlRefresh becomes refreshLayout; tvTitle
     * and tvSubtitle become titleText and subtitleText. ivIcon, toolbar, tvChoose, tvWallet and
     * vLine are dropped.
     */
    public SelectableListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon2, Button retryButton2, Group contentGroup2, ImageView emptyIcon2, ImageView ivIcon, StatusBinding networkListStateLayout, RelativeLayout rootLayout2, RecyclerView rvSelectableList, SwipeRefreshLayout srlRefresh, Toolbar toolbar, TextView tvChoose, TextView tvSubtitle, TextView tvTitle, TextView tvWallet, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon2;
        this.retryButton = retryButton2;
        this.contentGroup = contentGroup2;
        this.emptyIcon = emptyIcon2;
        this.stateLayout = networkListStateLayout;
        this.rootLayout = rootLayout2;
        this.itemList = rvSelectableList;
        this.refreshLayout = srlRefresh;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
    }

    /**
     * Both setters are left to the concrete binding, which decides how the change is tracked and
     * rebound.
     */
    public abstract void setPresenter(@Nullable PaymentPagedActions Presenter);

    public abstract void setViewModel(@Nullable PaymentMethodsViewModel ViewModel);
}
