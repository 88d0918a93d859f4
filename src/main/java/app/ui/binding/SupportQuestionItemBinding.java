/*
 * Binds one support question row. The row's text view shows the item's questionText, and a tap
 * passes the item's question to the ItemCallback presenter. setItem, setPresenter and questionText
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings then updates the text
 * and, on a full rebind, attaches the click listener. A new presenter needs no rebind, because the
 * click handler reads it at tap time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.SupportQuestion;
import app.obrabex.profilesettings.databinding.SupportHeaderListItemBinding;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.SupportQuestionViewModel;
import kotlin.jvm.internal.Intrinsics;

public class SupportQuestionItemBinding extends SupportHeaderListItemBinding implements ClickListener.ClickCallback {
    /**
     * Bits: 1 questionText changed, 2 item replaced, 4 presenter replaced, 8 full rebind. The
     * value starts with all bits set, but the constructor's invalidateAll leaves just 8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final View.OnClickListener mCallback8;

    public SupportQuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view is itself the question text view, slot 0 of a one-slot mapping with no
        // includes or id lookups. The 1 is the single observed field, questionText.
        super(bindingComponent, root, 1, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.questionView.setTag(null);
        setRootTag(root);
        // Id 1 is the only click id, and onItemClicked does not check it.
        this.mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int id, View view) {
        SupportQuestionViewModel model = this.item;
        ItemCallback presenter = this.presenter;
        // A tap with no presenter or no item does nothing.
        if (presenter != null && model != null) {
            SupportQuestion question = model.question;
            if (question == null) {
                // The question has not been set on the item yet.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            presenter.onItem(question);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SupportQuestionViewModel model = this.item;
        String questionItemQuestionText = null;
        // 11 is 8+2+1, so the text is reloaded on a full rebind, a new item or a questionText
        // change, while a presenter change (4) skips it. updateRegistration moves the observer to
        // the new item's field, or removes it when the item is null, which leaves the text null.
        if ((dirtyFlags & 11) != 0) {
            ObservableField<String> questionItemQuestionText2 = model != null ? model.questionText : null;
            updateRegistration(0, questionItemQuestionText2);
            if (questionItemQuestionText2 != null) {
                str = questionItemQuestionText2.get();
            } else {
                str = null;
            }
            questionItemQuestionText = str;
        }
        // The listener is attached only on the full rebind that invalidateAll schedules.
        if ((dirtyFlags & 8) != 0) {
            this.questionView.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.questionView, questionItemQuestionText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemQuestionText((ObservableField) object, fieldId);
    }

    private boolean onChangeItemQuestionText(ObservableField<String> observableField, int fieldId) {
        // Only a whole-field change (fieldId 0) marks the text dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ItemCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SupportQuestionViewModel Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setItem((SupportQuestionViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
