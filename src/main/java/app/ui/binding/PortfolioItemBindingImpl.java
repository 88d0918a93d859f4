/*
 * Binds a PortfolioCardViewModel to a clickable card. The model's name fills the title, its image
 * URL is loaded into the thumbnail, and its media type decides which of thumbnail and badge is
 * shown. A tap on the root layout hands the model's portfolio entry to the presenter. Setters and
 * observable callbacks set bits in dirtyFlags and request a rebind; executeBindings takes and
 * clears them under a lock and updates only the matching views. The bits are 0x1 name, 0x2 image
 * URL, 0x4 media type, 0x8 item, 0x10 presenter and 0x20 full refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.PortfolioCardViewModel;

import com.app.aydo.R;

public class PortfolioItemBindingImpl extends PortfolioItemBinding implements
				ClickListener.ClickCallback {

	@Nullable
	 public final View.OnClickListener clickListener;

	@NonNull
	 public final LinearLayout rootLayout;

	public long dirtyFlags = -1L;

	public PortfolioItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
					@NonNull View root) {
		// With no id map, all four views, slots 0 to 3, are found by tag.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}

	private PortfolioItemBindingImpl(DataBindingComponent bindingComponent, View root,
					Object[] bindings) {
		// 3 is the number of observables listened to: name, image URL and media type. Slot 3
		// becomes the title and slot 2 the badge.
		super(bindingComponent, root, 3
				, (ImageView) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		this.thumbnail.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		this.badge.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	final public void onItemClicked(int index, View view) {
		// Works on local copies; a tap while either presenter or item is null does nothing.
		final PortfolioCardViewModel item = this.item;
		final ItemCallback presenter = this.presenter;

		boolean presenterNotNull3 = (presenter != null);
		boolean itemNotNull4 = (item != null);
		boolean bothNotNull = presenterNotNull3 & itemNotNull4;
		if (bothNotNull) {
			PortfolioOutput portfolioItem = item.portfolioItem;
			// A model whose portfolio entry is null throws Kotlin's
			// UninitializedPropertyAccessException naming item; the throw null after it only marks
			// the branch as ending there.
			if (portfolioItem == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
				throw null;
			}
			presenter.onItem(portfolioItem);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change arriving during the bind sets bits
			// for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String itemName = null;
		String itemImageUrl = null;
		int badgeVisibility = 0;
		int thumbnailVisibility = 0;
		PortfolioCardViewModel item = this.item;

		// 0x2f covers the three field bits, the item bit 0x8 and the full refresh bit; the
		// presenter bit 0x10 needs no model reads.
		if ((dirtyFlags & 0x2fL) != 0) {
			if ((dirtyFlags & 0x29L) != 0) {
				ObservableField<String> name = null;
				if (item != null) {
					name = item.name;
				}
				// Registers the observable as local field 0; with a null item or name the title
				// receives null text.
				updateRegistration(0, name);
				if (name != null) {
					itemName = name.get();
				}
			}
			if ((dirtyFlags & 0x2aL) != 0) {
				ObservableField<String> imageUrl = null;
				if (item != null) {
					imageUrl = item.imageUrl;
				}
				updateRegistration(1, imageUrl);
				if (imageUrl != null) {
					itemImageUrl = imageUrl.get();
				}
			}
			if ((dirtyFlags & 0x2cL) != 0) {
				ObservableField<Integer> mediaType = null;
				if (item != null) {
					mediaType = item.mediaType;
				}
				updateRegistration(2, mediaType);
				// safeUnbox turns a missing or null media type into 0, which matches neither case
				// below, so both thumbnail and badge are hidden.
				int itemMediaType = ViewDataBinding.safeUnbox(mediaType != null ? mediaType.get() : null);
				// media type 1 shows the thumbnail, media type 2 shows the badge
				boolean showThumbnail = itemMediaType == 1;
				boolean showBadge = itemMediaType == 2;
				if ((dirtyFlags & 0x2cL) != 0) {
					dirtyFlags |= showThumbnail ? 0x80L : 0x40L;
				}
				if ((dirtyFlags & 0x2cL) != 0) {
					dirtyFlags |= showBadge ? 0x200L : 0x100L;
				}
				badgeVisibility = showBadge ? View.VISIBLE : View.GONE;
				thumbnailVisibility = showThumbnail ? View.VISIBLE : View.GONE;
			}
		}

		// Example: media type 2 yields GONE for the thumbnail and VISIBLE for the badge, and both
		// are applied together so exactly one or neither is shown.
		if ((dirtyFlags & 0x2cL) != 0) {
			this.thumbnail.setVisibility(thumbnailVisibility);
			this.badge.setVisibility(badgeVisibility);
		}

		// Reloads the image only when the URL or item changed, passing the attachment_item_bg
		// drawable in both drawable positions.
		if ((dirtyFlags & 0x2aL) != 0) {
			ImageView thumbnail = this.thumbnail;
			ViewBindingsKt.loadImage(thumbnail, itemImageUrl,
					AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.attachment_item_bg),
					AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.attachment_item_bg),
					null, false, true, null);
		}

		// Only a full refresh reattaches the click listener; the presenter is read at click time.
		if ((dirtyFlags & 0x20L) != 0) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}

		// Example: a name change alone gives 0x1, which matches only 0x29, so only the title text
		// is set.
		if ((dirtyFlags & 0x29L) != 0) {
			TextViewBindingAdapter.setText(this.title, itemName);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeItemName((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
			}
			case 2: {
				return onChangeItemMediaType((ObservableField<Integer>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeItemName(ObservableField<String> itemName, int fieldId) {
		// Only fieldId 0, a change of the whole value, marks the name dirty; any other id returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemImageUrl(ObservableField<String> itemImageUrl, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemMediaType(ObservableField<Integer> itemMediaType, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setItem(@Nullable PortfolioCardViewModel item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		// 16 is the same id that setVariable maps to item.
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
			// 0x20 reruns every block in executeBindings, since each mask includes it.
			dirtyFlags = 32;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object arg) {
		boolean handled = true;
		// Ids 16 and 1 match those passed to notifyPropertyChanged by the setters; any other id
		// returns false.
		if (16 == variableId) {
			this.setItem((PortfolioCardViewModel) arg);
		} else if (1 == variableId) {
			this.setPresenter((ItemCallback) arg);
		} else {
			handled = false;
		}
		return handled;
	}
	@Override
	public void setPresenter(@Nullable ItemCallback presenter) {
		this.presenter = presenter;
		synchronized (this) {
			// Bit 0x10 triggers no view update; it only leaves hasPendingBindings true until the
			// next bind.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

}
