/*
 * Binds the terms panel: it renders the model's observable text as HTML in the title view and
 * re-renders whenever that text or the model changes. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.TextViewModel;
import app.ui.common.ViewBindingsKt;

import com.app.aydo.R;

public class TermsBinding extends LearnMoreFragmentBinding {

	/**
	 * Gives mapBindings the slots of views found by id rather than by binding tag; slots 0 and 1
	 * have no entry here.
	 */
	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		VIEW_IDS.put(R.id.toolbar, 2);
		VIEW_IDS.put(R.id.tvTitle, 3);
		VIEW_IDS.put(R.id.bDisagree, 4);
		VIEW_IDS.put(R.id.bNext, 5);
	}
	// views
	@NonNull
	public final ConstraintLayout mboundView0;

	/**
	 * Bits: 0x1 text changed, 0x2 model set, 0x4 full refresh.
	 */
	public long mDirtyFlags = -1L;

	public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (Button) bindings[4], (Button) bindings[5], (Toolbar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final TextViewModel model = this.model;
		ObservableField<String> modelText = null;
		String modelTextGet = null;

		// 0x7 covers all three bits, so any change re-reads the text; a null model or text yields
		// null, which is still passed to setHtmlText.
		if ((dirtyFlags & 0x7L) != 0) {

			if (model != null) {

				modelText = model.text;
			}
			// Watches the current model's text in slot 0, dropping the previous model's text when
			// the model is replaced.
			updateRegistration(0, modelText);

			if (modelText != null) {

				modelTextGet = modelText.get();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ViewBindingsKt.setHtmlText(this.titleText, modelTextGet);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeModelText((ObservableField<String>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeModelText(ObservableField<String> modelText, int fieldId) {
		// Only a whole-value change (fieldId 0) is handled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setModel(@Nullable TextViewModel Model) {
		this.model = Model;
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
			mDirtyFlags = 0x4L;
		}
		super.requestRebind();
	}

	/**
	 * Only id 16, the same id setModel announces, is accepted; any other id returns false so the
	 * caller knows the variable is not part of this layout.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (16 == variableId) {
			setModel((TextViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
