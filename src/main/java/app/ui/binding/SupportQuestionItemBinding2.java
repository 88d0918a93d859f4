/*
 * Binds one row to a SupportQuestionViewModel and an ItemCallback presenter. executeBindings shows
 * the item's observable questionText in detailText, and a click on the row hands the item's
 * question to the presenter. Setters and the questionText observer OR bits into dirtyFlags and
 * request a rebind, and each pass takes and clears that mask under the lock and redoes only the
 * work whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.SupportQuestion;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.SupportQuestionViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class SupportQuestionItemBinding2 extends SupportDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivArrow is found by id into slot 2 of the three-slot array; slots 0 and 1, the root and
     * detailText, come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener rowClickListener;
    /**
     * Bits: 0x1 questionText changed, 0x2 new item, 0x4 new presenter, 0x8 full refresh. The -1
     * start value is replaced by 0x8 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SupportQuestionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupportQuestionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by questionText under id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    /**
     * A click needs both a presenter and an item and is ignored otherwise; the presenter is read
     * at click time, which is why setPresenter's 0x4 bit appears in no mask.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        SupportQuestionViewModel item = this.item;
        // presenter
        ItemCallback presenter = this.presenter;

        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        if (presenterJavaLangObjectNull) {


            if (itemJavaLangObjectNull) {
                // item.question is a lateinit property and fails when read before it is set
                SupportQuestion itemQuestion = item.question;
                if (itemQuestion == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }

                presenter.onItem(itemQuestion);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        SupportQuestionViewModel item = this.item;
        // item.questionText
        ObservableField<String> itemQuestionText = null;
        String itemQuestionTextGet = null;


        // 0xb is 0x8, 0x2 and 0x1: a full refresh, a new item or a questionText change. Example:
        // setItem sets 0x2, and 0x2 & 0xb is 0x2, so the text is re-read and the listener moves to
        // the new item's questionText.
        if ((dirtyFlags & 0xbL) != 0) {


            if (item != null) {
                // read item.questionText
                itemQuestionText = item.questionText;
            }
            // With a null field this only drops the old listener, so a row whose item is null
            // stops following the previous item's text.
            updateRegistration(0, itemQuestionText);


            if (itemQuestionText != null) {
                // read item.questionText.get()
                itemQuestionTextGet = itemQuestionText.get();
            }
        }
        // The row click listener is set only on a full refresh, since the listener object itself
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item or questionText puts null text into detailText.
            TextViewBindingAdapter.setText(this.detailText, itemQuestionTextGet);
        }
    }

    /**
     * True while any bit is set, which includes the time before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than 16 and 1 return false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: item, 1: presenter
        if (16 == variableId) {
            setItem((SupportQuestionViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Overwrites the mask with 0x8, which every test in executeBindings includes, so the next pass
     * re-reads the text and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Only local id 0 exists here; any other id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemQuestionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemQuestionText(ObservableField<String> observableField, int bindingId) {
        // 0 is the id that stands for any property
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags 0x4 and requests a rebind even though no view depends on it; the new presenter takes
     * effect from the next click.
     */
    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x2 makes the next pass read questionText from the new item and move the registration to it.
     */
    @Override
    public void setItem(@Nullable SupportQuestionViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
