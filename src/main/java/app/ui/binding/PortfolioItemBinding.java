/*
 * Declares the abstract binding for a portfolio card, holding the thumbnail ImageView and the
 * title and badge TextViews plus the bindable presenter and item fields. Subclasses implement
 * setItem and setPresenter; PortfolioItemBindingImpl shows the card's name, image and media type
 * through these three views.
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
import app.obrabex.profilesettings.vm.PortfolioCardViewModel;

public abstract class PortfolioItemBinding extends ViewDataBinding {
	public static final int layoutVariant;

	static {
		layoutVariant = 0;
	}

	@NonNull
	public final TextView badge;

	@Bindable
	public ItemCallback presenter;

	@NonNull
	public final ImageView thumbnail;

	@NonNull
	public final TextView title;

	@Bindable
	public PortfolioCardViewModel item;

	/**
	 * The views arrive in thumbnail, title, badge order and are stored as given.
	 */
	public PortfolioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
					 ImageView thumbnail,
					 TextView title,
					 TextView badge) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnail = thumbnail;
		this.title = title;
		this.badge = badge;
	}

	abstract public void setItem(@Nullable PortfolioCardViewModel item);
	abstract public void setPresenter(@Nullable ItemCallback presenter);
}
