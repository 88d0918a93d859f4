/*
 * Shows a paged portfolio list with drag-to-reorder, a loader/state row and an extra add-portfolio
 * row. Each portfolio holder owns a PortfolioDetailViewModel. onBindViewHolder fills that model
 * from a PortfolioOutput and picks image, video or no media from the MIME type. It also attaches a
 * DragTouchListener to the drag handle, which calls the adapter's StartDragListener. While rows
 * are dragged, moveItem keeps sortInputs, one id/order pair per loaded item, in step with the
 * on-screen order.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.PortfolioSortInput;
import app.adapters2.PagedStateAdapter;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.LoaderBinding;
import app.itemtouch.DragAdapter;
import app.itemtouch.DragStateListener;
import app.itemtouch.StartDragListener;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.binding.ArrowRowBaseBinding;
import client.app.profile.databinding.MyPortfolioListItemBinding;
import app.profile.view.PortfolioPagedListActions;
import app.obrabex.profilesettings.vm.PortfolioDetailViewModel;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioAdapter extends PagedStateAdapter implements DragAdapter {
    /**
     * Matches portfolios by id and compares their contents with equals.
     */
    public static final PortfolioDiffCallback diffCallback = new PortfolioDiffCallback();
    /**
     * Invoked through DragTouchListener when a drag handle is first touched.
     */
    public final StartDragListener dragStartListener;
    /**
     * Handles item taps, is bound to the add row, and is passed to the base adapter and the state
     * row.
     */
    public final PortfolioPagedListActions itemCallback;
    /**
     * Copied into each holder's dragEnabled when a row is bound, so a change reaches a row only
     * once it is rebound.
     */
    public boolean reorderEnabled;
    /**
     * Indexed by row: entry i belongs to the item at row i, and after each move its sortOrder
     * equals i.
     */
    public final List<PortfolioSortInput> sortInputs = new ArrayList();

    public static final class PortfolioDiffCallback extends DiffUtil.ItemCallback<PortfolioOutput> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(PortfolioOutput oldItem, PortfolioOutput newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(PortfolioOutput oldItem, PortfolioOutput newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final class PortfolioViewHolder extends BaseViewHolder implements ItemCallback<PortfolioOutput>, DragStateListener {
        public final MyPortfolioListItemBinding binding;
        public PortfolioDetailViewModel viewModel;

        public PortfolioViewHolder(MyPortfolioListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            PortfolioDetailViewModel portfolioDetailViewModel = new PortfolioDetailViewModel();
            this.viewModel = portfolioDetailViewModel;
            binding.setViewModel(portfolioDetailViewModel);
            binding.setCallback(this);
            binding.executePendingBindings();
        }

        /** The adapter this holder belongs to; lets {@link DragTouchListener} reach the drag listener. */
        PortfolioAdapter getOwnerAdapter() {
            return PortfolioAdapter.this;
        }

        @Override // app.ui.callbacks.ItemCallback
        public void onItem(PortfolioOutput item) {
            // The position is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            PortfolioAdapter.this.itemCallback.onIndexed(item, getAbsoluteAdapterPosition());
        }

        @Override // app.itemtouch.DragStateListener
        public void onDragStarted() {
            // Colours the row while it is dragged; onDragEnded resets the background to 0, which
            // is fully transparent.
            this.itemView.setBackgroundColor(-3355444);
        }

        @Override // app.itemtouch.DragStateListener
        public void onDragEnded() {
            this.itemView.setBackgroundColor(0);
        }
    }

    public final class AddPortfolioViewHolder extends BaseViewHolder {
        public AddPortfolioViewHolder(ArrowRowBaseBinding binding) {
            super(binding.getRoot());
            // The add row's layout receives the list actions object as its item and has no per-row
            // model.
            binding.setItem(PortfolioAdapter.this.itemCallback);
            binding.executePendingBindings();
        }
    }

    public PortfolioAdapter(StartDragListener dragListener, PortfolioPagedListActions itemCallback) {
        super(diffCallback, itemCallback);
        this.dragStartListener = dragListener;
        this.itemCallback = itemCallback;
    }

    @Override // app.itemtouch.DragAdapter
    public boolean moveItem(int fromPosition, int toPosition) {
        Collections.swap(getCurrentList() != null ? kotlin.collections.CollectionsKt.toMutableList(getCurrentList()) : null, fromPosition, toPosition);
        PagedList<PortfolioOutput> currentList = getCurrentList();
        // Rebuilt when the list is missing or its size no longer matches, for example after
        // another page loads. Each non-null item gets (id, index), so n items get orders 0 to n-1.
        if (currentList == null || currentList.size() != this.sortInputs.size()) {
            this.sortInputs.clear();
            PagedList<PortfolioOutput> currentList2 = getCurrentList();
            if (currentList2 != null) {
                int i = 0;
                // filterNotNull skips placeholders, so the indexes count loaded items only.
                for (PortfolioOutput portfolioOutput : kotlin.collections.CollectionsKt.filterNotNull(currentList2)) {
                    int i2 = i + 1;
                    // A negative index means the int counter overflowed, and that case throws.
                    if (i >= 0) {
                        this.sortInputs.add(new PortfolioSortInput(portfolioOutput.getId(), i));
                        i = i2;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
        // Example, moving row 2 to row 3: the entry at 2 gets order 3 and the entry at 3 gets
        // order 2. The swap below then puts each entry at the index equal to its new order. A
        // position outside sortInputs throws IndexOutOfBoundsException.
        PortfolioSortInput portfolioSortInput = this.sortInputs.get(fromPosition);
        portfolioSortInput.setSortOrder(toPosition);
        PortfolioSortInput portfolioSortInput2 = this.sortInputs.get(toPosition);
        portfolioSortInput2.setSortOrder(fromPosition);
        this.sortInputs.set(fromPosition, portfolioSortInput);
        this.sortInputs.set(toPosition, portfolioSortInput2);
        Collections.swap(this.sortInputs, fromPosition, toPosition);
        // Tells RecyclerView to animate the row from fromPosition to toPosition.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override // app.itemtouch.DragAdapter
    public void removeItem(int position) {
    }

    // The row just before the trailing extra row is the "add portfolio" item.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Example: with getItemCount() equal to 6, row 4 gets type 63, and onCreateViewHolder
        // builds the add row for it.
        return position == getItemCount() - 2 ? 63 : super.getItemViewType(position);
    }

    @Override // androidx.paging.PagedListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Adds one row on top of what the base class counts.
        return super.getItemCount() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PortfolioViewHolder) {
            // null for a paging placeholder; such a row is left unchanged.
            PortfolioOutput item = (PortfolioOutput) getItem(position);
            if (item != null) {
                PortfolioViewHolder portfolioViewHolder = (PortfolioViewHolder) holder;
                PortfolioDetailViewModel viewModel = portfolioViewHolder.viewModel;
                viewModel.item = item;
                viewModel.title.set(item.getDescription());
                ObservableField<String> imageUrl = viewModel.imageUrl;
                DocumentOutput document = item.getImage();
                String url = null;
                // 0: no media, 1: image, 2: video
                int mediaType = 1;
                // Only a MIME type containing "image" (case-sensitive) sets the URL; for example,
                // "video/mp4" leaves it null.
                if (document != null) {
                    String mimeType = document.getMimeType();
                    if (mimeType != null && kotlin.text.StringsKt.contains(mimeType, "image", false)) {
                        DocumentOutput imageDocument = item.getImage();
                        if (imageDocument != null) {
                            url = imageDocument.getUrl();
                        }
                    }
                }
                imageUrl.set(url);
                ObservableInt mediaTypeField = viewModel.mediaType;
                DocumentOutput mediaDocument = item.getImage();
                String mimeType;
                // The type stays 1 for an image MIME type. Otherwise it becomes 2 when the type
                // contains "video", and 0 for no document or any other type, so "application/pdf"
                // gives 0.
                if (mediaDocument == null || (mimeType = mediaDocument.getMimeType()) == null || !kotlin.text.StringsKt.contains(mimeType, "image", false)) {
                    DocumentOutput videoDocument = item.getImage();
                    if (videoDocument != null) {
                        String videoMimeType = videoDocument.getMimeType();
                        if (videoMimeType != null && kotlin.text.StringsKt.contains(videoMimeType, "video", false)) {
                            mediaType = 2;
                        } else {
                            mediaType = 0;
                        }
                    } else {
                        mediaType = 0;
                    }
                }
                mediaTypeField.set(mediaType);
                // Reflects the adapter-wide reorder flag as it is at bind time.
                portfolioViewHolder.viewModel.dragEnabled.set(this.reorderEnabled);
                // Each bind sets a new listener, replacing the old one, so the handle starts a
                // drag for the holder it currently belongs to.
                portfolioViewHolder.binding.dragHandle.setOnTouchListener(new DragTouchListener(portfolioViewHolder));
            }
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder stateViewHolder = (StateViewHolder) holder;
            // If no state has been reported yet, the state row shows SUCCESS.
            PageState pageState = this.networkState;
            if (pageState == null) {
                pageState = PageState.SUCCESS;
            }
            stateViewHolder.setNetworkState(pageState);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any type not listed become portfolio rows, type 1 becomes the loader and type
        // 63 the add row.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 63) {
                    MyPortfolioListItemBinding itemBinding = (MyPortfolioListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_portfolio_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                    return new PortfolioViewHolder(itemBinding);
                }
                ArrowRowBaseBinding addBinding = (ArrowRowBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.add_portfolio_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                return new AddPortfolioViewHolder(addBinding);
            }
            LoaderBinding loaderBinding = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The state row gets the same list actions object.
            return new StateViewHolder(loaderBinding, this.itemCallback);
        }
        MyPortfolioListItemBinding itemBinding = (MyPortfolioListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_portfolio_list_item, parent, false, DataBindingUtil.getDefaultComponent());
        return new PortfolioViewHolder(itemBinding);
    }
}
