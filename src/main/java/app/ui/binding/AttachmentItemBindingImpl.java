/*
 * Binds a SelectableItemViewModel to a clickable row. The model's observable title text goes into
 * the label and its observable icon resource into the icon. A tap on the root layout hands the
 * model's wallet to the presenter. Setters and observable callbacks only set bits in dirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose bits are set. The bits are 0x1 title changed, 0x2 icon changed, 0x4
 * item replaced, 0x8 presenter replaced and 0x10 full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.wallet.model.Wallet;
import app.obrabex.profilesettings.vm.SelectableItemViewModel;

import com.app.aydo.R;

public class AttachmentItemBindingImpl extends AttachmentItemBinding implements
				ClickListener.ClickCallback {

	@Nullable
	 public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// ivArrow has no binding expression, so it is found by id into slot 3 of the bindings
		// array instead of by tag.
		viewIds.put(R.id.ivArrow, 3);
	}

	@Nullable
	 public final View.OnClickListener clickListener;

	@NonNull
	 public final RelativeLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
	 */
	public long dirtyFlags = -1L;

	public AttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
					@NonNull View root) {
		// mapBindings collects four views, slots 0 to 3, from the inflated tree before the private
		// constructor runs.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root,
					Object[] bindings) {
		// 2 is the number of observables this binding listens to: title text and icon resource.
		super(bindingComponent, root, 2
				, (ImageView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
		);
		this.icon.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	final public void onItemClicked(int index, View view) {
		// Works on local copies; a tap while either presenter or item is null does nothing.
		final SelectableItemViewModel item = this.item;
		final ItemCallback presenter = this.presenter;

		boolean presenterNotNull3 = (presenter != null);
		boolean itemNotNull4 = (item != null);
		boolean bothNotNull = presenterNotNull3 & itemNotNull4;
		if (bothNotNull) {
			Wallet wallet = item.item;
			// A model whose wallet is null throws Kotlin's UninitializedPropertyAccessException
			// naming item; the throw null after it only marks the branch as ending there.
			if (wallet == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
				throw null;
			}
			presenter.onItem(wallet);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so bits set by a change arriving during the bind
			// are kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String itemTitleText = null;
		int itemIconRes = 0;
		SelectableItemViewModel item = this.item;

		if ((dirtyFlags & 0x17L) != 0) {
			// Example: setItem alone gives 0x4, which matches both 0x15 and 0x16, so title and
			// icon are both reread; a title change alone gives 0x1 and skips the icon block.
			if ((dirtyFlags & 0x15L) != 0) {
				ObservableField<String> titleText = null;
				if (item != null) {
					titleText = item.titleText;
				}
				// Registers the observable as local field 0 so its changes reach onFieldChange;
				// when item is null the label receives null text.
				updateRegistration(0, titleText);
				if (titleText != null) {
					itemTitleText = titleText.get();
				}
			}
			if ((dirtyFlags & 0x16L) != 0) {
				ObservableInt iconRes = null;
				if (item != null) {
					iconRes = item.iconRes;
				}
				updateRegistration(1, iconRes);
				if (iconRes != null) {
					itemIconRes = iconRes.get();
				}
			}
		}

		if ((dirtyFlags & 0x16L) != 0) {
			// itemIconRes stays 0 when item or its iconRes is null.
			ViewBindingsKt.setDrawableSrc(this.icon, itemIconRes);
		}

		// Only a full refresh reattaches the click listener; the presenter bit 0x8 causes no view
		// work because the presenter is read at click time.
		if ((dirtyFlags & 0x10L) != 0) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}

		if ((dirtyFlags & 0x15L) != 0) {
			TextViewBindingAdapter.setText(this.label, itemTitleText);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeItemTitleText((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeItemIconRes((ObservableInt) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeItemTitleText(ObservableField<String> itemTitleText, int fieldId) {
		// Only fieldId 0, a change of the whole value, marks the title dirty; any other id returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemIconRes(ObservableInt itemIconRes, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setPresenter(@Nullable ItemCallback presenter) {
		this.presenter = presenter;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable SelectableItemViewModel item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// 16 and 1 are the same ids that setVariable maps to item and presenter.
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 alone reruns every view update, since each mask in executeBindings includes it.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object arg) {
		boolean handled = true;
		// Any other id returns false, telling the caller this layout has no such variable.
		if (16 == variableId) {
			this.setItem((SelectableItemViewModel) arg);
		} else if (1 == variableId) {
			this.setPresenter((ItemCallback) arg);
		} else {
			handled = false;
		}
		return handled;
	}
}
