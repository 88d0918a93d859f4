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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.base.vm.ListViewModel;
import app.profile.view.PortfolioPagedListActions;

/**
 * Abstract holder for a refreshable list screen: empty image, retry button, included status
 * layout, list, swipe container and title.
 */
public abstract class ListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivEmpty;
  @NonNull
  public final Button btnRetry;
  @NonNull
  public final StatusBinding includedState;
  @NonNull
  public final RecyclerView rvList;
  @NonNull
  public final SwipeRefreshLayout srlRefresh;
  @NonNull
  public final TextView tvTitle;
  /**
   * Write through setListStateModel rather than the field. In MyPortfolioListFragmentBinding the
   * setter marks the change and schedules a rebind.
   */
  @Bindable
  public @Nullable
  ListViewModel listStateModel;
  @Bindable
  public @Nullable
  PortfolioPagedListActions listCallbacks;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The toolbar argument is not stored. Arguments are positional, so callers must keep this order.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, Button btnRetry, StatusBinding includedState, RecyclerView rvList,
      SwipeRefreshLayout srlRefresh, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.btnRetry = btnRetry;
    this.includedState = includedState;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setListStateModel(@Nullable ListViewModel listModel);
  public abstract void setListCallbacks(@Nullable PortfolioPagedListActions callbacks);
}
