/*
 * Displays a list of categories in a RecyclerView and gives the final row its own layout.
 * ListAdapter diffs submitted lists with diffCallback. getItemViewType marks the last position
 * with 999, onCreateViewHolder inflates the matching binding, and onBindViewHolder pushes the item
 * into the holder's CategoryViewModel. Each holder is set on its binding and, through onItem,
 * reports a clicked category with its absolute adapter position to the IndexedListener given to
 * the constructor.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.obrabex.datainterfaces.models.Category;

import app.obrabex.ui.fragments.BaseViewHolder;
import app.ui.callbacks.IndexedListener;
import app.ui.callbacks.ItemCallback;
import client.app.feature.databinding.CategoryListItemBinding;
import client.app.feature.databinding.LastCategoryListItemBinding;
import app.obrabex.home.vm.CategoryViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListAdapter extends ListAdapter<Category, BaseViewHolder> {
  /**
   * Two categories are the same row when their ids match, and they need no rebind when equals says
   * they are equal. A category that keeps its id but changes its name, for example, rebinds its
   * row in place instead of being removed and inserted.
   */
  public static final DiffUtil.ItemCallback<Category> diffCallback = new DiffUtil.ItemCallback<Category>() {
    @Override
    public boolean areContentsTheSame(Category oldItem, Category newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Category oldItem, Category newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
    }
  };
  public final IndexedListener<Category> listener;

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // Holders of any other type are left unbound.
    if (holder instanceof CategoryListAdapter.CategoryViewHolder ) {
      CategoryListAdapter.CategoryViewHolder categoryHolder = (CategoryListAdapter.CategoryViewHolder)holder;
      Category item = (Category)this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      Intrinsics.checkNotNullParameter(item, "item");

      CategoryViewModel this_$iv = categoryHolder.viewModel;
      int i = categoryHolder.getAbsoluteAdapterPosition();

      // Binding goes through the holder's own view model, which is created once per holder and
      // reused when the holder is recycled for other positions.
      this_$iv.bind(item);
    }
   else {

     if ( holder instanceof CategoryListAdapter.LastCategoryViewHolder) {
       CategoryListAdapter.LastCategoryViewHolder lastHolder = (CategoryListAdapter.LastCategoryViewHolder)holder;
       Category item = (Category)this.getItem(position);
       Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
       Intrinsics.checkNotNullParameter(item, "item");

       CategoryViewModel this_$iv = lastHolder.viewModel;
       int position1 = lastHolder.getAbsoluteAdapterPosition();

       this_$iv.bind(item);
     }
   }

  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    BaseViewHolder viewHolder;
    // 999 comes from getItemViewType for the last row, and any other type gets the regular layout.
    if (viewType == 999) {
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      int defaultFlag = LastCategoryListItemBinding.DEFAULT_FLAG;

      // The row is inflated with attachToParent false because RecyclerView attaches the row
      // itself.
      LastCategoryListItemBinding binding = (LastCategoryListItemBinding) ViewDataBinding.inflateInternal(
              from,
              R.layout.last_category_list_item, parent,
              false,
              DataBindingUtil.getDefaultComponent()
      );
      Intrinsics.checkNotNullExpressionValue(binding, "LastCategoryListItemBind…  false\n                )");

      viewHolder = new CategoryListAdapter.LastCategoryViewHolder(binding);
      
    }
    else {
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      int defaultFlag = CategoryListItemBinding.DEFAULT_FLAG;

      CategoryListItemBinding binding = (CategoryListItemBinding) ViewDataBinding.inflateInternal(
              from,
              R.layout.category_list_item,
              parent,
              false,
              DataBindingUtil.getDefaultComponent()
      );
      Intrinsics.checkNotNullExpressionValue(binding, "CategoryListItemBinding.…  false\n                )");

      viewHolder = new CategoryListAdapter.CategoryViewHolder(
              binding
      );
     
    }
    return viewHolder;
  }

  /** The last row uses its own layout, marked by view type 999. */
  @Override
  public int getItemViewType(int position) {
    // The view type depends on the position, not on the item. With 5 items, position 4 gets 999
    // and positions 0 to 3 get the base adapter's default type 0. A one-item list shows only the
    // last-row layout, and an empty list never asks.
    return position == this.getItemCount() - 1 ? 999 : super.getItemViewType(position);
  }

  /**
   * The listener may be null, and both holders skip the callback in that case.
   */
  public CategoryListAdapter(IndexedListener<Category> listener) {
    super(diffCallback);
    this.listener = listener;
  }

  /**
   * Holder for the final row, bound through the setDetailModel and setPresenter methods of its
   * layout binding.
   */
  public final class LastCategoryViewHolder extends BaseViewHolder implements ItemCallback<Category> {

    public CategoryViewModel viewModel;

    @Override
    public void onItem(Category item) {
      Intrinsics.checkNotNullParameter(item, "item");
      IndexedListener<Category> listener = CategoryListAdapter.this.listener;
      // The position is read at click time, so it stays correct after items above this row are
      // inserted or removed.
      if (listener != null) {
        listener.onIndexed(item, this.getAbsoluteAdapterPosition());
      }

    }

    public LastCategoryViewHolder(LastCategoryListItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      View root1 = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
      Context context = root1.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
      // Each holder makes its own CategoryViewModel from the row's context. executePendingBindings
      // applies the bindings at once, so the row is wired before its first bind.
      this.viewModel = new CategoryViewModel(context);
      binding.setDetailModel(this.viewModel);
      binding.setPresenter(this);
      binding.executePendingBindings();

    }

  }

  /** Holder for a regular category row. */
  public final class CategoryViewHolder extends BaseViewHolder implements ItemCallback<Category> {

    public CategoryViewModel viewModel;

    @Override
    public void onItem(Category item) {
      Intrinsics.checkNotNullParameter(item, "item");
      IndexedListener<Category> listener = CategoryListAdapter.this.listener;
      if (listener != null) {
        listener.onIndexed(item, this.getAbsoluteAdapterPosition());
      }

    }

    public CategoryViewHolder(CategoryListItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      View root = binding.getRoot();

      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      View root1 = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
      Context context = root1.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
      this.viewModel = new CategoryViewModel(context);
      // Unlike the last-row layout, this binding takes the view model through setItem and the
      // holder through setViewModel.
      binding.setItem(this.viewModel);
      binding.setViewModel(this);
      binding.executePendingBindings();
    }

  }
}
