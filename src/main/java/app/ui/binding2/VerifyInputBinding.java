/*
 * Binds the verification code screen to an AuthVerificationViewModel and a SessionCallbacks
 * presenter. The code field's validity, display text and error message drive the submit button,
 * the input and the caption, while the verification channel picks the subtitle, footer and label
 * visibility. Typing in the input flows back through an inverse listener into the code field, and
 * taps on the avatar, label and submit button are routed by position to the presenter. Changes set
 * bits in mDirtyFlags, and executeBindings applies only the affected views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.SessionCallbacks;
import app.ui.callback.ViewClickListener;
import app.learnmore.VerificationChannel;
import app.obrabex.authentication.vm.AuthVerificationViewModel;
import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class VerifyInputBinding extends AbstractVerifyBinding implements ViewClickListener.ClickCallback  {

	/**
	 * Slots 8 to 10 are found by view id; the remaining slots 0 to 7 are tag-bound views whose
	 * tags the constructor clears.
	 */
	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(R.id.toolbar, 8);
		VIEW_IDS.put(R.id.image, 9);
		VIEW_IDS.put(R.id.tvVerifyDescription, 10);
	}
	// views
	@NonNull
	public final ConstraintLayout mboundView0;
	// listeners
	@Nullable
	public final View.OnClickListener mCallback2;
	@Nullable
	public final View.OnClickListener mCallback3;
	@Nullable
	public final View.OnClickListener mCallback1;

	/**
	 * Bits: 0x1 code field replaced or wholly changed, 0x2 view model set, 0x4 presenter set, 0x8,
	 * 0x10 and 0x20 for code field properties 4, 15 and 14, 0x40 full refresh; 0x80 and above are
	 * set only on the local copy in executeBindings.
	 */
	public long mDirtyFlags = -1L;

	// Inverse Binding Event Handlers
	public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
		// Runs on each edit of the input: reads its text and hands it to codeField.setFromText;
		// with no view model or no code field, the edit is dropped.
		@Override
		public void onChange() {
			// Inverse of viewModel.code.fieldText
			//         is viewModel.code.setFromText(((java.lang.String) callbackArg_0))
			String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
			// viewModel.code != null
			boolean viewModelCodeJavaLangObjectNull = false;
			// viewModel.code
			ValidatedField viewModelCode = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			AuthVerificationViewModel viewModel = VerifyInputBinding.this.viewModel;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModelCode = viewModel.codeField;

				viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
				if (viewModelCodeJavaLangObjectNull) {

					viewModelCode.setFromText(((java.lang.String) callbackArg_0));
				}
			}
		}
	};

	public VerifyInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
	}

	private VerifyInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ImageView) bindings[2], (Button) bindings[7], (EditText) bindings[4], (ImageView) bindings[9], (Toolbar) bindings[8], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3]);
		this.avatar.setTag(null);
		this.submitButton.setTag(null);
		this.inputField.setTag(null);
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.labelText.setTag(null);
		this.subtitleText.setTag(null);
		this.captionText.setTag(null);
		this.footerText.setTag(null);
		this.setRootTag(root);
		// listeners
		this.mCallback2 = new ViewClickListener(this, 2);
		// Each listener's number is the position onItemClick switches on; as wired in
		// executeBindings, 1 goes to the avatar, 2 to the label and 3 to the submit button.
		this.mCallback3 = new ViewClickListener(this, 3);
		this.mCallback1 = new ViewClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final AuthVerificationViewModel viewModel = this.viewModel;
		// the email texts serve both the email and the email update channel
		boolean useEmailTexts = true;
		boolean viewModelCodeGet;
		String viewModelCodeErrorMessage;
		VerificationChannel viewModelType;
		boolean viewModelTypeEmail;
		boolean viewModelTypePhone;
		String viewModelCodeFieldText;

		// 0x7b is every bit but the presenter bit 0x4, which needs no view update because clicks
		// read the presenter when they happen. Sub-masks: 0x63 adds property 14 (validity), 0x53
		// property 15 (display text), 0x4b property 4 (error), and 0x42 is only view model or full
		// refresh (channel).
		if ((dirtyFlags & 0x7bL) != 0) {

			ValidatedField viewModelCode = null;
			if (viewModel != null) {

				viewModelCode = viewModel.codeField;
			}
			updateRegistration(0, viewModelCode);

			// Validity is read only when its bits are set; otherwise the false default is never
			// applied, since the same mask guards setEnabled.
			viewModelCodeGet = (dirtyFlags & 0x63L) != 0 && viewModelCode != null ? viewModelCode.isValid() : false;
			if ((dirtyFlags & 0x53L) != 0 && viewModelCode != null) {
				viewModelCodeFieldText = viewModelCode.getDisplayText();
			} else {
				viewModelCodeFieldText = null;
			}
			if ((dirtyFlags & 0x4bL) != 0 && viewModelCode != null) {
				viewModelCodeErrorMessage = viewModelCode.errorMessage;
			} else {
				viewModelCodeErrorMessage = null;
			}
			if ((dirtyFlags & 0x42L) != 0) {

				if (viewModel != null) {
					viewModelType = viewModel.getType();
				} else {
					viewModelType = null;
				}

				viewModelTypeEmail = viewModelType == VerificationChannel.EMAIL;
				viewModelTypePhone = viewModelType == VerificationChannel.PHONE;
				// Local-only bits record the channel outcome: 0x4000 for email or 0x2000 for not,
				// 0x10000 for phone or 0x8000 for not.
				if ((dirtyFlags & 0x42L) != 0) {
					if (viewModelTypeEmail) {
						dirtyFlags |= 0x4000L;
					} else {
						dirtyFlags |= 0x2000L;
					}
				}
				if ((dirtyFlags & 0x42L) != 0) {
					if (viewModelTypePhone) {
						dirtyFlags |= 0x10000L;
					} else {
						dirtyFlags |= 0x8000L;
					}
				}
			} else {
				viewModelType = null;
				viewModelTypePhone = false;
				viewModelTypeEmail = false;
			}
		} else {
			viewModelType = null;
			viewModelCodeFieldText = null;
			viewModelCodeErrorMessage = null;
			viewModelCodeGet = false;
			viewModelTypePhone = false;
			viewModelTypeEmail = false;
		}

		// True only when the channel branch ran and the channel is not EMAIL, in which case it
		// checks for EMAIL_UPATE.
		boolean viewModelTypeEmailUpdate = (dirtyFlags & 0x2000L) != 0 && viewModelType == VerificationChannel.EMAIL_UPATE;

		int labelTextVisibility;
		if ((dirtyFlags & 0x42L) != 0) {
			boolean viewModelTypePhoneOrEmail = viewModelTypePhone || viewModelTypeEmail;
			if ((dirtyFlags & 0x42L) != 0) {
				if (viewModelTypePhoneOrEmail) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
			// The label shows only for PHONE or EMAIL; EMAIL_UPATE or a missing view model hides
			// it with GONE.
			labelTextVisibility = viewModelTypePhoneOrEmail ? View.VISIBLE : View.GONE;
		} else {
			labelTextVisibility = 0;
		}

		String footerTextString;
		String subtitleTextString;
		if ((dirtyFlags & 0x42L) != 0) {
			// Example: PHONE leaves useEmailTexts false and picks the SMS and phone strings; EMAIL
			// keeps it true; EMAIL_UPATE sets it true through the check above; a null channel
			// falls to the SMS strings.
			if (!viewModelTypeEmail) {
				useEmailTexts = viewModelTypeEmailUpdate;
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if (useEmailTexts) {
					dirtyFlags |= 0x100L | 0x400L;
				} else {
					dirtyFlags |= 0x80L | 0x200L;
				}
			}
			footerTextString = this.footerText.getResources()
					.getString(useEmailTexts ? R.string.verification_email_sent : R.string.verification_SMS_sent);
			subtitleTextString = this.subtitleText.getResources()
					.getString(useEmailTexts ? R.string.verification_email : R.string.verification_phone);
		} else {
			footerTextString = null;
			subtitleTextString = null;
		}

		// Listeners and the text watcher are installed only on a full refresh, since they never
		// change.
		if ((dirtyFlags & 0x40L) != 0) {

			this.avatar.setOnClickListener(mCallback1);
			this.submitButton.setOnClickListener(mCallback3);
			TextViewBindingAdapter.setTextWatcher(this.inputField, null, null,
					null, inputFieldandroidTextAttrChanged);
			this.labelText.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0x63L) != 0) {

			this.submitButton.setEnabled(viewModelCodeGet);
		}
		if ((dirtyFlags & 0x53L) != 0) {

			// TextViewBindingAdapter.setText leaves the input untouched when its text already
			// matches, so text pushed back by the inverse listener does not reset the cursor.
			TextViewBindingAdapter.setText(this.inputField, viewModelCodeFieldText);
		}
		// A null error message clears the caption; the same message also chooses the input's
		// background.
		if ((dirtyFlags & 0x4bL) != 0) {

			ViewBindingsKt.setEditTextBackground(this.inputField, viewModelCodeErrorMessage,
					Position.ALL);
			TextViewBindingAdapter.setText(this.captionText, viewModelCodeErrorMessage);
		}
		if ((dirtyFlags & 0x42L) != 0) {

			this.labelText.setVisibility(labelTextVisibility);
			TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
			TextViewBindingAdapter.setText(this.footerText, footerTextString);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelCode((FieldState) object, fieldId);
			}
		}
		return false;
	}

	// each observed property of the code field marks its own dirty bit
	private boolean onChangeViewModelCode(FieldState viewModelCode, int fieldId) {
		// fieldId 0 is a whole-value change of the code field; ids 4, 15 and 14 mark the error,
		// display text and validity bits, matching the masks in executeBindings; other ids return
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 4) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == 15) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == 14) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int pos, View v) {
		final SessionCallbacks presenter = this.presenter;
		final boolean presenterNotNull = presenter != null;
		// Each case does nothing while no presenter is set.
		switch (pos) {
			case 1: {
				if (presenterNotNull) {
					presenter.onBackClick();
				}
				break;
			}
			case 2: {
				if (presenterNotNull) {
					presenter.onResendClick();
				}
				break;
			}
			case 3: {
				if (presenterNotNull) {
					presenter.onVerifyClick();
				}
				break;
			}
		}
	}
	@Override
	public void setPresenter(@Nullable SessionCallbacks Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	/**
	 * 0x2 is in every mask, so a new view model rebinds all code-field views and the channel
	 * texts.
	 */
	@Override
	public void setViewModel(@Nullable AuthVerificationViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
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
			mDirtyFlags = 0x40L;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (16 == variableId) {
			setViewModel((AuthVerificationViewModel) variable);
		} else if (1 == variableId) {
			setPresenter((SessionCallbacks) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
