package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.view.BackActions;

/**
 * Base for a header binding with a bindable BackActions presenter; layoutVariant is always 0.
 */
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

	/**
	 * icon takes the first view argument, and title takes the fifth one, named title, not
	 * titleView. Callers must keep this order.
	 */
	public ScreenHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
				       ImageView iconView,
				       ImageView ivArrow,
				       Toolbar toolbar,
				       TextView titleView,
				       TextView title,
				       TextView titleView2,
				       TextView titleView3,
				       View toolbar2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = iconView;
		this.title = title;
	}

	abstract public void setPresenter(@Nullable BackActions presenter);
}
