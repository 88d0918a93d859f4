/*
 * Binds a ServiceSearchViewModel and a ServiceListener to a filter form. Observable members of the
 * view model are registered under local ids 0 to 6, and each change callback sets one bit in
 * mDirtyFlags. executeBindings then snapshots and clears those bits and pushes only the affected
 * values into the views. Clicks on four views reach onItemClick through ClickListener ids and are
 * forwarded to the ServiceListener. Keyword edits flow back into the model through
 * textChangeListener. The constructor ends with invalidateAll, so the first pass wires the
 * listeners and binds every value.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.obrabex.ui.callbacks.ServiceListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.ServiceSearchViewModel;
import app.binding.BindingAdapters;
import app.widget.Position;

import com.app.aydo.R;
import com.jaygoo.widget.RangeSeekBar;

import java.util.List;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;

public class FilterFormBinding extends AddUpdateAlertFragmentBinding implements ClickListener.ClickCallback {

	/**
	 * Maps layout ids of views that carry no binding expression to slots 12 through 21 of the
	 * 22-slot array that mapBindings fills.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	@NonNull
	public final LinearLayout rootLayout;
	/**
	 * Each click listener carries the source id that onItemClick switches on: 1 icon, 2 location
	 * input, 3 keyword input, 4 submit button.
	 */
	@Nullable
	public final View.OnClickListener listener3;
	@Nullable
	public final View.OnClickListener listener1;
	@Nullable
	public final View.OnClickListener listener4;
	@Nullable
	public final View.OnClickListener listener2;

	// Writes the keyword input's text back into the view model's keyword field
	public InverseBindingListener textChangeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Reads the current text and hands it to the validator; if either filterModel or its
			// validator is null, the edit is dropped and the model keeps its old value.
			String viewTextKeywordInput = TextViewBindingAdapter.getTextString(keywordInput);
			ServiceSearchViewModel filterModelValue = filterModel;
			if ((filterModelValue != null)) {
				ValidatedField filterModelKeywordField = filterModelValue.validator;
				if (filterModelKeywordField != null) {
					filterModelKeywordField.setFromText(viewTextKeywordInput);
				}
			}
		}
	};

	static {
		viewIdMap.put(R.id.toolbar, 12);
		viewIdMap.put(R.id.tvSkill, 13);
		viewIdMap.put(R.id.tvType, 14);
		viewIdMap.put(R.id.rbAll, 15);
		viewIdMap.put(R.id.rbOnSite, 16);
		viewIdMap.put(R.id.rbOnline, 17);
		viewIdMap.put(R.id.tvLocation, 18);
		viewIdMap.put(R.id.tvDistanceLabel, 19);
		viewIdMap.put(R.id.tvDistance, 20);
		viewIdMap.put(R.id.sbDistance, 21);
	}

	public FilterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and returns the located views, which the private
		// constructor casts by slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
	}

	private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 passed up matches the seven registration slots, 0 to 6, used by updateRegistration
		// and onFieldChange.
		super(bindingComponent, root, 7, (ImageView) bindings[2],
				(Button) bindings[10],
				(EditText) bindings[8],
				(EditText) bindings[3],
				(Group) bindings[11],
				(RadioButton) bindings[15],
				(RadioButton) bindings[16],
				(RadioButton) bindings[17],
				(RadioGroup) bindings[7],
				(RecyclerView) bindings[6],
				(RangeSeekBar) bindings[21],
				(Toolbar) bindings[12],
				(TextView) bindings[5],
				(TextView) bindings[20],
				(TextView) bindings[19],
				(TextView) bindings[18],
				(TextView) bindings[9],
				(TextView) bindings[13],
				(TextView) bindings[4],
				(TextView) bindings[1],
				(TextView) bindings[14]);
		// Clears the layout tags that mapBindings used to locate the bound views, so later code
		// that reads view tags does not see them.
		this.iconView.setTag(null);
		this.submitButton.setTag(null);
		this.keywordInput.setTag(null);
		this.locationInput.setTag(null);
		this.filterGroup.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sortGroup.setTag(null);
		this.resultsList.setTag(null);
		this.minPriceLabel.setTag(null);
		this.emptyView.setTag(null);
		this.countView.setTag(null);
		this.hintView.setTag(null);
		setRootTag(root);
		// listeners
		this.listener3 = new ClickListener(this, 3);
		this.listener1 = new ClickListener(this, 1);
		this.listener4 = new ClickListener(this, 4);
		this.listener2 = new ClickListener(this, 2);
		// Replaces the all-ones initial flag value with 0x800 alone. The first executeBindings
		// then passes every mask test and also installs the click listeners and the text watcher.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0: {
			return onChangeFilterModelServices((MutableLiveData) object, fieldId);
		}
		case 1: {
			return onChangeFilterModelSubmitEnabled((ObservableBoolean) object, fieldId);
		}
		case 2: {
			return onChangeFilterModelKeywordField((FieldState) object, fieldId);
		}
		case 3: {
			return onChangeFilterModelPresenceType((ObservableInt) object, fieldId);
		}
		case 4: {
			return onChangeFilterModelLocationError((ObservableField) object, fieldId);
		}
		case 5: {
			return onChangeFilterModelShowGroup((ObservableBoolean) object, fieldId);
		}
		case 6: {
			return onChangeFilterModelIsEdit((ObservableBoolean) object, fieldId);
		}
		}
		return false;
	}

	private boolean onChangeFilterModelServices(MutableLiveData filterModelServices, int fieldId) {
		// Field id 0 means the whole object changed; any other property id of this observable is
		// ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterModelSubmitEnabled(ObservableBoolean filterModelSubmitEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	// Field id 4 invalidates the keyword error, field id 15 the keyword text
	private boolean onChangeFilterModelKeywordField(FieldState filterModelKeywordField, int fieldId) {
		// A whole-object change sets 0x4, which lies in both the error mask 0xa84 and the text
		// mask 0xc84. As a result, both the keyword error and the keyword text are refreshed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == 4) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		} else if (fieldId == 15) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterModelPresenceType(ObservableInt filterModelPresenceType, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterModelLocationError(ObservableField filterModelLocationError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterModelShowGroup(ObservableBoolean filterModelShowGroup, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterModelIsEdit(ObservableBoolean filterModelIsEdit, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Every error background below is drawn with this same position.
		Position errorPosition = Position.ALL;
		long dirtyFlags;
		synchronized (this) {
			// Snapshots and resets the flags under the lock, so a change that arrives during this
			// pass sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Reads the model once into a local, so all branches in this pass see the same instance
		// even if setFilterModel runs concurrently.
		ServiceSearchViewModel filterModel = this.filterModel;
		String keywordError;
		int presenceType;
		String locationError;
		String titleText;
		String submitText;
		int servicesVisibility;
		String keywordText;
		boolean submitEnabled;
		int groupVisibility;

		// 0xeff covers bits 0 to 7, 9, 10 and 11 but not 0x100. A change of searchModel alone
		// therefore reads nothing, because that listener is only read at click time.
		if ((dirtyFlags & 0xeffL) != 0L) {
			groupVisibility = View.GONE;

			// 0x881 is invalidate-all, a new filterModel, or a services change. For example, a
			// replaced model gives flags 0x80, which passes every read mask, so all seven
			// observables are re-registered against it.
			if ((dirtyFlags & 0x881L) != 0L) {
				// read filterModel.services
				LiveData filterModelServices = (filterModel != null) ? filterModel.services : null;
				// Re-registering under slot 0 moves observation to the current LiveData; passing
				// null drops the old registration.
				updateLiveDataRegistration(0, filterModelServices);
				List filterModelServicesValue = (filterModelServices != null) ? (List) filterModelServices.getValue()
						: null;
				// A null list counts as non-empty here, so the list stays visible until a value
				// exists and that value is empty.
				boolean servicesEmpty = (filterModelServicesValue != null) ? filterModelServicesValue.isEmpty() : false;
				dirtyFlags |= servicesEmpty ? 0x20000L : 0x10000L;
				// both the list and its label are hidden while the list is empty
				servicesVisibility = servicesEmpty ? View.GONE : View.VISIBLE;
			} else {
				servicesVisibility = View.VISIBLE;
			}

			if ((dirtyFlags & 0x882L) != 0L) {
				// read filterModel.hasResults
				ObservableBoolean filterModelSubmitEnabled = (filterModel != null) ? filterModel.hasResults : null;
				updateRegistration(1, filterModelSubmitEnabled);
				submitEnabled = (filterModelSubmitEnabled != null) ? filterModelSubmitEnabled.get() : false;
			} else {
				submitEnabled = false;
			}

			if ((dirtyFlags & 0xe84L) != 0L) {
				// read filterModel.validator
				ValidatedField filterModelKeywordField = (filterModel != null) ? filterModel.validator : null;
				updateRegistration(2, filterModelKeywordField);
				// The shared register step runs for either keyword bit, but each value is read
				// only when its own mask matches. With flags 0x200, only the error is read and
				// keywordText stays null and unapplied.
				keywordError = ((dirtyFlags & 0xa84L) != 0L && filterModelKeywordField != null)
						? filterModelKeywordField.errorMessage : null;
				keywordText = ((dirtyFlags & 0xc84L) != 0L && filterModelKeywordField != null)
						? filterModelKeywordField.getDisplayText() : null;
			} else {
				keywordText = null;
				keywordError = null;
			}

			if ((dirtyFlags & 0x888L) != 0L) {
				// read filterModel.selectedTab
				ObservableInt filterModelPresenceType = (filterModel != null) ? filterModel.selectedTab : null;
				updateRegistration(3, filterModelPresenceType);
				// A missing model or tab field falls back to 0 before being handed to
				// setPresenceType.
				presenceType = (filterModelPresenceType != null) ? filterModelPresenceType.get() : 0;
			} else {
				presenceType = 0;
			}

			if ((dirtyFlags & 0x890L) != 0L) {
				// read filterModel.locationError
				ObservableField<String> filterModelLocationError = (filterModel != null) ? filterModel.locationError
						: null;
				updateRegistration(4, filterModelLocationError);
				locationError = (filterModelLocationError != null) ? filterModelLocationError.get() : null;
			} else {
				locationError = null;
			}

			if ((dirtyFlags & 0x8a0L) != 0L) {
				// read filterModel.isEnabled
				ObservableBoolean filterModelShowGroup = (filterModel != null) ? filterModel.isEnabled : null;
				updateRegistration(5, filterModelShowGroup);
				// groupVisibility starts as GONE for this pass and only a true flag shows the
				// group, so a null model hides filterGroup.
				boolean showGroup = (filterModelShowGroup != null) ? filterModelShowGroup.get() : false;
				dirtyFlags |= showGroup ? 0x8000L : 0x4000L;
				if (showGroup) {
					groupVisibility = View.VISIBLE;
				}
			} else {
				groupVisibility = View.VISIBLE;
			}

			if ((dirtyFlags & 0x8c0L) != 0L) {
				// read filterModel.isEdit
				ObservableBoolean filterModelIsEdit = (filterModel != null) ? filterModel.isEdit : null;
				updateRegistration(6, filterModelIsEdit);
				boolean isEdit = (filterModelIsEdit != null) ? filterModelIsEdit.get() : false;
				dirtyFlags |= isEdit ? (0x2000L | 0x80000L) : (0x1000L | 0x40000L);
				// The resources are read through the views, so the strings follow the views' own
				// configuration.
				submitText = this.submitButton.getResources()
						.getString(isEdit ? R.string.save_alert : R.string.create_alert);
				titleText = isEdit
						? this.hintView.getResources().getString(R.string.edit_alert)
						: this.hintView.getResources().getString(R.string.add_alert);
			} else {
				titleText = null;
				submitText = null;
			}
		} else {
			titleText = null;
			keywordText = null;
			locationError = null;
			submitText = null;
			keywordError = null;
			// These defaults are never applied, because every setter below is gated by a mask that
			// includes a bit of 0xeff.
			groupVisibility = View.VISIBLE;
			presenceType = 0;
			submitEnabled = false;
			servicesVisibility = View.VISIBLE;
		}

		// Listeners and the text watcher are set only on a full invalidation, which the
		// constructor guarantees once; later partial passes leave them in place.
		if ((dirtyFlags & 0x800L) != 0L) {
			this.iconView.setOnClickListener(listener1);
			this.submitButton.setOnClickListener(listener4);
			this.keywordInput.setOnClickListener(listener3);
			TextViewBindingAdapter.setTextWatcher(this.keywordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null,
					textChangeListener);
			this.locationInput.setOnClickListener(listener2);
		}
		if ((dirtyFlags & 0x882L) != 0L) {
			this.submitButton.setEnabled(submitEnabled);
		}
		if ((dirtyFlags & 0x8c0L) != 0L) {
			TextViewBindingAdapter.setText(this.submitButton, submitText);
			TextViewBindingAdapter.setText(this.hintView, titleText);
		}
		if ((dirtyFlags & 0xc84L) != 0L) {
			TextViewBindingAdapter.setText(this.keywordInput, keywordText);
		}
		if ((dirtyFlags & 0xa84L) != 0L) {
			// The keyword error both styles the input background and is shown as text in
			// emptyView; a null error is passed through unchanged to both.
			ViewBindingsKt.setEditTextBackground(this.keywordInput, keywordError, errorPosition);
			TextViewBindingAdapter.setText(this.emptyView, keywordError);
		}
		if ((dirtyFlags & 0x890L) != 0L) {
			// The location error is handled the same way: it styles locationInput and is displayed
			// in countView.
			ViewBindingsKt.setEditTextBackground(this.locationInput, locationError, errorPosition);
			TextViewBindingAdapter.setText(this.countView, locationError);
		}
		if ((dirtyFlags & 0x8a0L) != 0L) {
			this.filterGroup.setVisibility(groupVisibility);
		}
		if ((dirtyFlags & 0x888L) != 0L) {
			BindingAdapters.setPresenceType(this.sortGroup, presenceType);
		}
		if ((dirtyFlags & 0x881L) != 0L) {
			// The list and its label always share one visibility value.
			this.resultsList.setVisibility(servicesVisibility);
			this.minPriceLabel.setVisibility(servicesVisibility);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, which discards pending bits; this is harmless because 0x800
			// alone already passes every mask in executeBindings.
			mDirtyFlags = 0x800L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variableValue) {
		boolean variableSet = true;
		// Ids 16 and 1 match the ids sent to notifyPropertyChanged by the two setters. Returning
		// false tells the caller the variable does not belong to this layout.
		if (16 == variableId) {
			setFilterModel((ServiceSearchViewModel) variableValue);
		} else if (1 == variableId) {
			setSearchModel((ServiceListener) variableValue);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFilterModel(@Nullable ServiceSearchViewModel filterModel) {
		this.filterModel = filterModel;
		synchronized (this) {
			// 0x80 is in every read mask, so a new model causes all fields and registrations to be
			// refreshed on the next pass.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setSearchModel(@Nullable ServiceListener searchModel) {
		this.searchModel = searchModel;
		synchronized (this) {
			// 0x100 is outside every mask, so this triggers a rebind pass that does no view work.
			// onItemClick picks up the new listener on the next click.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// A click arriving while searchModel is null is silently ignored.
		switch (sourceId) {
		case 1: {
			ServiceListener searchModel = this.searchModel;
			if (searchModel != null) {
				searchModel.onPrimaryAction();
			}
			break;
		}
		case 2: {
			ServiceListener searchModel = this.searchModel;
			if (searchModel != null) {
				searchModel.onTertiaryAction();
			}
			break;
		}
		case 3: {
			ServiceListener searchModel = this.searchModel;
			if (searchModel != null) {
				searchModel.onServiceDetailsOpened();
			}
			break;
		}
		case 4: {
			ServiceListener searchModel = this.searchModel;
			if (searchModel != null) {
				searchModel.onSecondaryAction();
			}
			break;
		}
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
	        flag 0 (0x1L): filterModel.services
	        flag 1 (0x2L): filterModel.hasResults
	        flag 2 (0x4L): filterModel.validator
	        flag 3 (0x8L): filterModel.selectedTab
	        flag 4 (0x10L): filterModel.locationError
	        flag 5 (0x20L): filterModel.isEnabled
	        flag 6 (0x40L): filterModel.isEdit
	        flag 7 (0x80L): filterModel
	        flag 8 (0x100L): searchModel
	        flag 9 (0x200L): filterModel.validator.error
	        flag 10 (0x400L): filterModel.validator.text
	        flag 11 (0x800L): invalidate all
	    flag mapping end*/
}
