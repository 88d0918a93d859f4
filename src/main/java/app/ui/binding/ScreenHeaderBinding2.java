/*
 * Declares the abstract binding for the contact_us_fragment layout, exposing an icon ImageView, a
 * title TextView and a bindable BackActions presenter. The static inflate method inflates that
 * layout through the default binding component and returns the result typed as this class; a
 * subclass supplies setPresenter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.view.BackActions;

import com.app.aydo.R;

public abstract class ScreenHeaderBinding2 extends ViewDataBinding {
	public static final int layoutVariant;

	static {
		layoutVariant = 0;
	}

	@Bindable
	public BackActions presenter;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView title;

	@NonNull
	public static ScreenHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot and root are passed straight through, so with a null root the view is
		// inflated unattached.
		return (ScreenHeaderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public ScreenHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
				       ImageView iconView,
				       ImageView ivArrow,
				       Toolbar toolbar,
				       TextView titleView,
				       TextView title,
				       TextView titleView2,
				       TextView titleView3,
				       View toolbar2) {
		// Of the eight views passed in, only iconView and title are kept, as the icon and title
		// fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = iconView;
		this.title = title;
	}

	abstract public void setPresenter(@Nullable BackActions presenter);
}
