/*
 * Abstract data-binding base for a panel layout: it keeps a primary button and a title text view
 * from the inflated views, and declares a nullable, bindable text model whose setter each subclass
 * implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.TextViewModel;

public abstract class AbstractPanelBinding extends ViewDataBinding  {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	// views
	@NonNull
	public final Button primaryButton;
	@NonNull
	public final TextView titleText;
	// variables
	@Nullable
	@Bindable
	public TextViewModel model;

	public AbstractPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
				, Button primaryButton
				, Button secondaryButton
				, Toolbar toolbar
				, TextView tvTitle
				, TextView tvSubtitle
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.titleText = tvTitle;
	}

	/**
	 * Subclasses decide how a new model reaches the views; writing the public model field directly
	 * skips this setter.
	 */
	public abstract void setModel(@Nullable TextViewModel Model);

}
