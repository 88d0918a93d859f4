/*
 * Abstract data-binding base for the verification screen: it holds the avatar, submit button, code
 * input and five text views, plus two nullable bindable variables, a session callback presenter
 * and a verification view model, whose setters subclasses such as VerifyInputBinding implement.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.SessionCallbacks;
import app.obrabex.authentication.vm.AuthVerificationViewModel;

import com.app.aydo.R;

public abstract class AbstractVerifyBinding extends ViewDataBinding  {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	// views
	@NonNull
	public final ImageView avatar;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final EditText inputField;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView captionText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView helperText;
	@NonNull
	public final TextView footerText;
	// variables
	@Nullable
	@Bindable
	public SessionCallbacks presenter;
	@Nullable
	@Bindable
	public AuthVerificationViewModel viewModel;

	/**
	 * Inflates the verification_fragment layout through the default binding component; the cast
	 * holds only if that layout's generated binding extends this class.
	 */
	@NonNull
	public static AbstractVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (AbstractVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verification_fragment, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Parameter names differ from the fields they fill: primaryButton becomes submitButton,
	 * tvLabel becomes labelText, tvCaption becomes captionText, and so on for the other text
	 * views.
	 */
	public AbstractVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
				, ImageView avatar
				, Button primaryButton
				, EditText inputField
				, ImageView image
				, Toolbar toolbar
				, TextView tvLabel
				, TextView tvSubtitle
				, TextView tvCaption
				, TextView tvHelper
				, TextView tvFooter
			) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.submitButton = primaryButton;
		this.inputField = inputField;
		this.labelText = tvLabel;
		this.subtitleText = tvSubtitle;
		this.captionText = tvCaption;
		this.helperText = tvHelper;
		this.footerText = tvFooter;
	}

	/**
	 * In VerifyInputBinding the presenter set here receives the back, resend and verify clicks,
	 * read at click time.
	 */
	public abstract void setPresenter(@Nullable SessionCallbacks Presenter);
	public abstract void setViewModel(@Nullable AuthVerificationViewModel ViewModel);

}
