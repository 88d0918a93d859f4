/*
 * Declares the abstract binding for the my_portfolio_list_fragment layout. A static factory
 * inflates that layout through the data-binding runtime, and the constructor stores the located
 * views, including a nested StatusBinding for the included status layout. A ListViewModel holding
 * list state and a PortfolioPagedListActions callbacks object are the two bindable variables. Both
 * change only through abstract setters implemented by a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.base.vm.ListViewModel;
import app.profile.view.PortfolioPagedListActions;

import com.app.aydo.R;

/**
 * Abstract holder for a refreshable list screen: empty image, edit button, included status
 * layout, list, swipe container and title.
 */
public abstract class ListBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivEmpty;
  @NonNull
  public final Button bNext;
  @NonNull
  public final StatusBinding includedState;
  @NonNull
  public final RecyclerView rvSelectableList;
  @NonNull
  public final SwipeRefreshLayout srlRefresh;
  @NonNull
  public final TextView tvTitle;
  /**
   * Null after construction; it is replaced through setListStateModel.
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
   * Delegates to ViewDataBinding.inflateInternal with this layout and the default
   * DataBindingComponent. The cast succeeds only if the runtime's binding for this layout extends
   * ListBinding; otherwise it throws ClassCastException. With attachToRoot true and a non-null
   * root, the new view is added to root.
   */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_portfolio_list_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Views arrive by position from the subclass. includedState is a whole child binding, not a
   * view.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, Button bNext, StatusBinding includedState, RecyclerView rvSelectableList,
      SwipeRefreshLayout srlRefresh, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.bNext = bNext;
    this.includedState = includedState;
    this.rvSelectableList = rvSelectableList;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setListStateModel(@Nullable ListViewModel listModel);
  public abstract void setListCallbacks(@Nullable PortfolioPagedListActions callbacks);
}
