/*
 * Binds one language list row: the title shows the item's observable search text, a check icon is
 * shown or hidden from its observable selected flag, and a tap on the row passes the item's
 * language to the item callback. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits under the lock and updates
 * just the views whose bits are set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.Language;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.LanguageViewModel;
import app.ui.callbacks.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import app.obrabex.authentication.databinding.LanguageListItemBinding;

public class LanguageItemBinding extends LanguageListItemBinding implements ViewClickListener.ClickCallback {

	// views
	@NonNull
	public final RelativeLayout mboundView0;

	/**
	 * Bits: 0x1 search text changed, 0x2 selected flag changed, 0x4 state set, 0x8 callback set,
	 * 0x10 full refresh; the all-ones start is replaced by invalidateAll in the constructor.
	 */
	public long mDirtyFlags = -1L;

	@Nullable
	public final View.OnClickListener mCallback1;

	public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	/**
	 * mapBindings fills three slots: 0 is the row layout, 1 a text view and 2 an image view handed
	 * to the superclass; two local fields are declared for the two watched observables.
	 */
	private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
		this.iconImage.setTag(null);
		this.mboundView0 = ((RelativeLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
		this.setRootTag(root);
		this.mCallback1 = new ViewClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void onItemClick(int pos, View v) {
		// State and callback are read at click time, so setting the callback (0x8) changes no
		// view; with either unset the click is ignored, and a state whose language was never
		// assigned throws instead of passing null on.
		final LanguageViewModel item = mItemState;
		final ItemCallback model = mItemModel;
		final boolean modelNotNull = model != null;
		final boolean itemNotNull = item != null;
		if (modelNotNull && itemNotNull) {
			Language p1 = item.language;
			if (p1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("language");
				throw null;
			}
			model.onItem(p1);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final LanguageViewModel item = mItemState;
		ObservableBoolean itemIsSelected = null;
		String itemSearchTextGet = null;
		int iconImageVisibility = 0;
		ObservableField<String> itemSearchText = null;

		// 0x17 is every bit except the callback bit; text uses 0x15 (full, state, text) and the
		// icon 0x16 (full, state, selected). Example: only the selected flag changed, flags 0x2,
		// so the text is skipped and only visibility is recomputed.
		if ((dirtyFlags & 0x17L) != 0) {

			if ((dirtyFlags & 0x15L) != 0) {

				if (item != null) {

					itemSearchText = item.searchText;
				}
				// Re-points observer slot 0 at the current search text, so replacing the state
				// stops updates from the old one; null just clears the slot.
				updateRegistration(0, itemSearchText);

				if (itemSearchText != null) {

					itemSearchTextGet = itemSearchText.get();
				}
			}
			if ((dirtyFlags & 0x16L) != 0) {

				if (item != null) {

					itemIsSelected = item.isSelected;
				}
				updateRegistration(1, itemIsSelected);

				boolean itemIsSelectedGet = false;
				if (itemIsSelected != null) {

					itemIsSelectedGet = itemIsSelected.get();
				}

				if ((dirtyFlags & 0x16L) != 0) {
					if (itemIsSelectedGet) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}

				// INVISIBLE keeps the icon's space in the layout when the item is not selected.
				iconImageVisibility = (itemIsSelectedGet) ? View.VISIBLE : View.INVISIBLE;
			}
		}
		if ((dirtyFlags & 0x16L) != 0) {

			this.iconImage.setVisibility(iconImageVisibility);
		}
		// The click listener is attached only on a full refresh, since it never changes.
		if ((dirtyFlags & 0x10L) != 0) {

			this.mboundView0.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, itemSearchTextGet);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeItemSearchText((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeItemSearchText(ObservableField<String> ItemSearchText, int fieldId) {
		// Only a whole-value change (fieldId 0) marks the text dirty; other ids report not
		// handled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setModel(@Nullable ItemCallback Model) {
		this.mItemModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setState(@Nullable LanguageViewModel State) {
		this.mItemState = State;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (16 == variableId) {
			setState((LanguageViewModel) variable);
		} else if (1 == variableId) {
			setModel((ItemCallback) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
