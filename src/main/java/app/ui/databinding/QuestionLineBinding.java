/*
 * Binds one question row to a ServiceViewModel: the item's searchText observable fills the row's
 * text, and a tap on the row passes the item's service to the ItemCallback handler. Changes are
 * recorded as dirtyFlags bits (0x1 text field, 0x2 item, 0x4 handler, 0x8 full refresh) and
 * applied by executeBindings, which attaches the click listener only on a full refresh.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.Service;
import app.obrabex.ui.databinding.ChooseSkillListItemBinding;
import app.ui.callbacks.ItemCallback;
import app.view.click.PositionClickListener;
import app.obrabex.home.vm.ServiceViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class QuestionLineBinding extends ChooseSkillListItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The vQuestionLine view is found by id into slot 2 and handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.vQuestionLine, 2);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView questionText;
    // listeners
    @Nullable
    public final View.OnClickListener itemClickListener;

    public QuestionLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 questionText, 2 the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QuestionLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText = (TextView) bindings[1];
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
            // 0x8 lies inside the 0xb mask, so a full refresh rebinds the text as well as
            // attaching the listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((ServiceViewModel) variable);
        } else if (1 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ServiceViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // The item and handler fields belong to the superclass; 0x2 makes the next pass reread
            // searchText from the new item.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemCallback Handler) {
        this.handler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the handler is read only at click
            // time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemLabel((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemLabel(ObservableField<String> ItemLabel, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemLabelJavaLangObjectNull = null;
        ServiceViewModel item = this.item;
        ObservableField<String> item5Label = null;

        // 0xb covers a full refresh, a new item and a searchText change, so a handler change alone
        // (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.searchText
                item5Label = item.searchText;
            }
            // Passing null for a missing item drops the listener on the previous item's field, so
            // its edits no longer rebind this row.
            updateRegistration(0, item5Label);

            if (item5Label != null) {
                // read item.label.get()
                itemLabelJavaLangObjectNull = item5Label.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null item or field leaves the text null; setText skips the update when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.questionText, itemLabelJavaLangObjectNull);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ItemCallback handler = this.handler;
        // item
        ServiceViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Both the handler and the item must be non-null, or the tap is ignored.
        if (handlerJavaLangObjectNull) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                Service service = item.service;
                // lateinit property not yet initialized
                if (service == null) {
                    // Throws Kotlin's UninitializedPropertyAccessException when service is null,
                    // so onItem never receives null; the throw after it is unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                handler.onItem(service);
            }
        }
    }
}
