/*
 * Declares the abstract binding for an attachment row, holding the icon ImageView and label
 * TextView taken from the layout plus the bindable presenter and item fields. Subclasses implement
 * setItem and setPresenter; AttachmentItemBindingImpl does so and pushes the item's title and icon
 * into these two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.SelectableItemViewModel;

public abstract class AttachmentItemBinding extends ViewDataBinding {
	public static final int layoutVariant;

	static {
		layoutVariant = 0;
	}

	@Bindable
	public ItemCallback presenter;

	@NonNull
	public final ImageView icon;

	@Bindable
	public SelectableItemViewModel item;

	@NonNull
	public final TextView label;

	/**
	 * Of the three views passed in, only icon and label are kept as fields.
	 */
	public AttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
					 ImageView ivArrow,
					 ImageView icon,
					 TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.label = label;
	}

	abstract public void setItem(@Nullable SelectableItemViewModel item);
	abstract public void setPresenter(@Nullable ItemCallback presenter);
}
