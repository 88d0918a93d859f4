/*
 * Shows Places autocomplete predictions in a RecyclerView, with DiffUtil working out the row
 * changes between submitted lists. onCreateViewHolder inflates each row through data binding, and
 * every holder binds its own PredictionViewModel and itself as presenter. onBindViewHolder then
 * writes the prediction and its full text into that view model. A tap reaches the holder's onItem,
 * which passes the item and its current adapter position to the listener when one was given.
 */
package app.adapters2;

import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.IndexedListener;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.PredictionItemBinding;
import app.base.vm.PredictionViewModel;

import com.app.aydo.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.internal.Intrinsics;

public final class AutocompleteAdapter extends ListAdapter<AutocompletePrediction, AutocompleteAdapter.PredictionViewHolder> {

	/**
	 * Rows are matched by place id, so a prediction with the same id but different text counts as
	 * the same row with changed contents; contents are compared with equals.
	 */
	public static final DiffUtil.ItemCallback<AutocompletePrediction> diffCallback =
			new DiffUtil.ItemCallback<AutocompletePrediction>() {

		public boolean areItemsTheSame(final AutocompletePrediction oldItem,
									   final AutocompletePrediction newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return Intrinsics.areEqual(oldItem.getPlaceId(), newItem.getPlaceId());
		}

		public boolean areContentsTheSame(final AutocompletePrediction oldItem,
										  final AutocompletePrediction newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return oldItem.equals(newItem);
		}
	};

	/**
	 * Inner, not static, so each holder reads the enclosing adapter's listener at tap time.
	 */
	public final class PredictionViewHolder extends RecyclerView.ViewHolder
			implements ItemCallback<AutocompletePrediction> {

		/**
		 * Created once per holder and reused when the holder is recycled; onBindViewHolder
		 * overwrites its fields for each new row.
		 */
		public final PredictionViewModel itemState =
				new PredictionViewModel();

		public void onItem(final AutocompletePrediction item) {
			Intrinsics.checkNotNullParameter(item, "item");
			if (listener != null)
			{
				// The position is read when the tap happens, so it reflects where the row is now;
				// RecyclerView reports NO_POSITION (-1) for a holder no longer bound.
				listener.onIndexed(item, this.getAbsoluteAdapterPosition());
			}
		}

		public PredictionViewHolder(final PredictionItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			// View model and presenter are set only once here; executePendingBindings applies them
			// right away rather than at the next frame.
			binding.setItemViewModel(itemState);
			binding.setPresenter(this);
			binding.executePendingBindings();
		}
	}

	public final IndexedListener<AutocompletePrediction> listener;

	public void onBindViewHolder(final AutocompleteAdapter.PredictionViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final Object item = this.getItem(position);
		Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
		final AutocompletePrediction prediction = (AutocompletePrediction) item;
		holder.itemState.location = prediction;
		// The StyleSpan passed to getFullText marks the matched parts, but toString() drops all
		// spans, so the observable receives plain text only.
		holder.itemState.text.set(prediction.getFullText(new StyleSpan(1)).toString());
	}

	public AutocompleteAdapter.PredictionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The cast needs the layout's generated binding to be PredictionItemBinding; any other
		// binding class throws ClassCastException.
		final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.location_list_item, parent, false);
		final PredictionItemBinding itemBinding =(PredictionItemBinding) binding;
		Intrinsics.checkNotNullExpressionValue(itemBinding, "LocationListItemBinding.….context), parent, false)");
		return new PredictionViewHolder(itemBinding);
	}

	public AutocompleteAdapter(final IndexedListener<AutocompletePrediction> listener) {
		// The listener may be null; onItem checks it before each call.
		super(diffCallback);
		this.listener = listener;
	}
}
