/*
 * Binds a notification settings screen to a NotificationViewModel in both directions. The model's
 * message fills the title view, and its three observable booleans drive three switches: isVisible
 * for switchOne, isEnabled for switchTwo and isEmpty for switchThree. Toggling a switch writes its
 * state back into the matching boolean through an inverse listener, and tapping the icon calls the
 * picker model's onPress. Setters and observable callbacks only set bits in dirtyFlags;
 * executeBindings takes and clears them under a lock and touches only the views whose bits are
 * set. The bits are 0x1 message, 0x2 isEnabled, 0x4 isVisible, 0x8 isEmpty, 0x10 settings model,
 * 0x20 picker model, 0x40 checked-change listener and 0x80 full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.view.ClickActions;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.NotificationViewModel;

import com.app.aydo.R;
import app.obrabex.profilesettings.binding.ChangeNotificationFragmentBinding;

public class NotificationSettingsBindingImpl extends ChangeNotificationFragmentBinding implements
				ClickListener.ClickCallback {

	@Nullable
	 public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// These four views have no binding expression, so they are found by id into slots 6 to 9
		// instead of by tag.
		viewIds.put(R.id.toolbar, 6);
		viewIds.put(R.id.vEmail, 7);
		viewIds.put(R.id.vSMS, 8);
		viewIds.put(R.id.vPush, 9);
	}

	@Nullable
	 public final View.OnClickListener clickListener;

	@NonNull
	 public final ConstraintLayout constraintRoot;

	/**
	 * Copies switchOne's checked state into the model's isVisible; a null model or field drops the
	 * change.
	 */
	public InverseBindingListener emailListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// That set fires the isVisible observable, which marks bit 0x4 and rebinds switchOne;
			// setChecked in the adapter only writes when the state differs, so this does not loop.
			boolean check = switchOne.isChecked();
			NotificationViewModel vm = mSettingsModel;
			boolean vmNotNull = (vm != null);
			if (vmNotNull) {
				ObservableBoolean isVisible = vm.isVisible;
				if (isVisible != null) {
					isVisible.set(check);
				}
			}
		}
	};
	/**
	 * Copies switchTwo's checked state into isEnabled, the same way emailListener handles
	 * isVisible.
	 */
	public InverseBindingListener smsListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean check = switchTwo.isChecked();
			NotificationViewModel vm = mSettingsModel;
			boolean vmNotNull = (vm != null);
			if (vmNotNull) {
				ObservableBoolean isEnabled = vm.isEnabled;
				if (isEnabled != null) {
					isEnabled.set(check);
				}
			}
		}
	};
	/**
	 * Copies switchThree's checked state into isEmpty, the same way emailListener handles
	 * isVisible.
	 */
	public InverseBindingListener pushListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean check = switchThree.isChecked();
			NotificationViewModel vm = mSettingsModel;
			boolean vmNotNull = (vm != null);
			if (vmNotNull) {
				ObservableBoolean isEmpty = vm.isEmpty;
				if (isEmpty != null) {
					isEmpty.set(check);
				}
			}
		}
	};
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
	 */
	public long dirtyFlags = -1L;

	public NotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
					@NonNull View root) {
		// Ten slots: 0 to 5 are found by tag, 6 to 9 by the ids in viewIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
	}

	private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
					Object[] bindings) {
		// 4 is the number of observables this binding listens to: message, isEnabled, isVisible
		// and isEmpty.
		super(bindingComponent, root, 4
				, (ImageView) bindings[2]
				, (SwitchCompat) bindings[3]
				, (SwitchCompat) bindings[5]
				, (SwitchCompat) bindings[4]
				, (Toolbar) bindings[6]
				, (TextView) bindings[1]
				, (View) bindings[7]
				, (View) bindings[9]
				, (View) bindings[8]
		);
		this.iconView.setTag(null);
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);
		this.switchOne.setTag(null);
		this.switchTwo.setTag(null);
		this.switchThree.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickListener(this, 1);
		invalidateAll();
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
		String settingsModelMessage = null;
		boolean settingsModelIsEmpty = false;
		boolean settingsModelIsEnabled = false;
		boolean settingsModelIsVisible = false;
		NotificationViewModel settingsModel = mSettingsModel;
		CompoundButton.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;

		// 0x9f covers the four field bits, the model bit 0x10 and the full refresh bit; the picker
		// and listener bits need no model reads.
		if ((dirtyFlags & 0x9fL) != 0) {
			if ((dirtyFlags & 0x91L) != 0) {
				ObservableField<String> message = null;
				if (settingsModel != null) {
					message = settingsModel.message;
				}
				// Registers the observable as local field 0; with a null model or message the
				// title receives null.
				updateRegistration(0, message);
				if (message != null) {
					settingsModelMessage = message.get();
				}
			}
			// Example: toggling switchTwo sets isEnabled, giving 0x2, which matches only 0x92, so
			// only isEnabled is reread and only switchTwo is updated.
			if ((dirtyFlags & 0x92L) != 0) {
				ObservableBoolean isEnabled = null;
				if (settingsModel != null) {
					isEnabled = settingsModel.isEnabled;
				}
				updateRegistration(1, isEnabled);
				if (isEnabled != null) {
					settingsModelIsEnabled = isEnabled.get();
				}
			}
			if ((dirtyFlags & 0x94L) != 0) {
				ObservableBoolean isVisible = null;
				if (settingsModel != null) {
					isVisible = settingsModel.isVisible;
				}
				updateRegistration(2, isVisible);
				if (isVisible != null) {
					settingsModelIsVisible = isVisible.get();
				}
			}
			if ((dirtyFlags & 0x98L) != 0) {
				ObservableBoolean isEmpty = null;
				if (settingsModel != null) {
					isEmpty = settingsModel.isEmpty;
				}
				updateRegistration(3, isEmpty);
				if (isEmpty != null) {
					settingsModelIsEmpty = isEmpty.get();
				}
			}
		}

		// Only a full refresh reattaches the click listener; the picker model is read at click
		// time, so its bit 0x20 causes no view work.
		if ((dirtyFlags & 0x80L) != 0) {
			this.iconView.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x94L) != 0) {
			// Booleans default to false, so a null model or field leaves switchOne unchecked.
			CompoundButtonBindingAdapter.setChecked(this.switchOne, settingsModelIsVisible);
		}
		// Runs when the checked-change listener is replaced or on full refresh. Each switch gets a
		// listener that calls checkedChangeListener, which may be null, and then its inverse
		// listener, so model write-back keeps working without an outside listener.
		if ((dirtyFlags & 0xc0L) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.switchOne, checkedChangeListener, emailListener);
			CompoundButtonBindingAdapter.setListeners(this.switchTwo, checkedChangeListener, smsListener);
			CompoundButtonBindingAdapter.setListeners(this.switchThree, checkedChangeListener, pushListener);
		}
		if ((dirtyFlags & 0x92L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.switchTwo, settingsModelIsEnabled);
		}
		if ((dirtyFlags & 0x98L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.switchThree, settingsModelIsEmpty);
		}
		// When the message is null the title receives null text.
		if ((dirtyFlags & 0x91L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, settingsModelMessage);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each local field id matches the id used in updateRegistration for that observable.
		switch (localFieldId) {
			case 0: {
				return onChangeSettingsModelMessage((ObservableField<String>) object, fieldId);
			}
			case 1: {
				return onChangeSettingsModelIsEnabled((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onChangeSettingsModelIsVisible((ObservableBoolean) object, fieldId);
			}
			case 3: {
				return onChangeSettingsModelIsEmpty((ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeSettingsModelMessage(ObservableField<String> settingsModelMessage, int fieldId) {
		// Only fieldId 0, a change of the whole value, marks the message dirty; any other id
		// returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSettingsModelIsEnabled(ObservableBoolean settingsModelIsEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSettingsModelIsVisible(ObservableBoolean settingsModelIsVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSettingsModelIsEmpty(ObservableBoolean settingsModelIsEmpty, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	final public void onItemClicked(int index, View view) {
		// A tap with no picker model set does nothing.
		ClickActions pickerModel = mPickerModel;
		boolean pickerModelNotNull5 = (pickerModel != null);
		if (pickerModelNotNull5) {
			pickerModel.onPress();
		}
	}

	@Override
	public void setPickerModel(@Nullable ClickActions pickerModel) {
		this.mPickerModel = pickerModel;
		synchronized (this) {
			// Bit 0x20 triggers no view update; it only leaves hasPendingBindings true until the
			// next bind.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		this.mCheckedChangeListener = checkedChangeListener;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		// 12 is the same id that setVariable maps to the checked-change listener.
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setSettingsModel(@Nullable NotificationViewModel settingsModel) {
		this.mSettingsModel = settingsModel;
		synchronized (this) {
			// Bit 0x10 rereads all four model fields and moves their registrations to the new
			// model.
			dirtyFlags |= 0x10L;
		}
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
			// 0x80 reruns every block in executeBindings, since each mask includes it.
			dirtyFlags = 128;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object arg) {
		boolean handled = true;
		// Ids 16, 1 and 12 match those passed to notifyPropertyChanged by the setters; any other
		// id returns false.
		if (16 == variableId) {
			this.setSettingsModel((NotificationViewModel) arg);
		} else if (1 == variableId) {
			this.setPickerModel((ClickActions) arg);
		} else if (12 == variableId) {
			this.setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) arg);
		} else {
			handled = false;
		}
		return handled;
	}
}
