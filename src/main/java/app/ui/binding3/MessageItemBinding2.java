/*
 * Binds a message row: a MessageViewModel supplies time, content and status observables that fill
 * timeText, contentText and statusIcon, and an ItemCallback receives the row's Message when
 * flexLayout is tapped. Observable changes only OR bits into mDirtyFlags, while the setters store
 * their value, set a bit and request a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose masks match. Registration slots 0, 1 and 2 used with
 * updateRegistration come back through onFieldChange as bits 0x1, 0x2 and 0x4, so the slot numbers
 * in both places must stay in step.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.home.utils.ImFlexboxLayout;

import app.obrabex.home.vm.MessageViewModel;

import app.binding.BindingAdapters;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class MessageItemBinding2 extends ItemSummaryBinding2 implements ClickListener.ClickCallback {

    /**
     * Maps the llTime view id to slot 5 of the bindings array, which the constructor casts to
     * LinearLayout for the parent class.
     */
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.llTime, 5);
    }

    /**
     * Bits: 0x1 time, 0x2 content, 0x4 status, 0x8 summary set, 0x10 item callback set, 0x20 full
     * refresh. It starts at -1 so every bit is pending until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImFlexboxLayout flexLayout;
    @Nullable
    public final View.OnClickListener itemClickListener;


    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled from the layout, with llTime found through idIndexMap; slot 0 is
        // the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, idIndexMap));
    }

    private MessageItemBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.statusIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);


        this.flexLayout = (ImFlexboxLayout) bindings[1];
        this.flexLayout.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);


        setRootTag(root);
        // listeners
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only property id 0 on a registered observable marks its bit dirty; any other id returns
     * false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int case_code, Object object,
                                 int status_type) {
        switch (case_code) {
            case 0:
                return changeFlagTime((ObservableField<String>) object, status_type);
            case 1:
                return changeFlagContent((ObservableField<String>) object, status_type);
            case 2:
                return changeHolder((ObservableInt) object, status_type);
        }
        return false;
    }

    private boolean changeFlagTime(ObservableField<String> mFlagTime, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean changeFlagContent(ObservableField<String> mFlagContent, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean changeHolder(ObservableInt mHolder, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
    public boolean setVariable(int var, @Nullable Object value) {
        boolean status = true;
        // variable ids of the generated BR class
        if (16 == var) {
            setSummary((MessageViewModel) value);
        } else if (1 == var) {
            setItemInfo((ItemCallback) value);
        } else {
            status = false;
        }
        return status;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // Take and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagHolder = 0;
        String flagTime = null;
        String flagContent = null;
        MessageViewModel summary = this.summary;
        if ((0x2fL & dirtyFlag) != 0) {

            // 0x29 means time, summary or full refresh. Example: a content change alone gives 0x2,
            // which passes the outer 0x2f test but only the 0x2a block, so timeText and statusIcon
            // are left alone.
            if ((dirtyFlag & 0x29L) != 0) {
                ObservableField<String> time = summary != null ? summary.time : null;
                // Re-registering with the current field, or null, moves the listener off the
                // observable of a replaced view model.
                updateRegistration(0, time);
                flagTime = time != null ? time.get() : null;
            }
            if ((dirtyFlag & 0x2aL) != 0) {
                ObservableField<String> content = summary != null ? summary.content : null;
                updateRegistration(1, content);
                flagContent = content != null ? content.get() : null;
            }
            if ((dirtyFlag & 0x2cL) != 0) {
                ObservableInt status = summary != null ? summary.status : null;
                updateRegistration(2, status);
                // With no view model or no status, flagHolder stays 0 and that is the value the
                // icon adapter gets.
                if (status != null) {
                    flagHolder = status.get();
                }
            }
        }

        // batch finished
        if ((0x2cL & dirtyFlag) != 0) {
            BindingAdapters.setMessageStatusIcon(this.statusIcon, flagHolder);
        }


        // Bit 0x10 from setItemInfo is in no mask here; the callback is read at click time
        // instead.
        if ((0x20L & dirtyFlag) != 0) {
            this.flexLayout.setOnClickListener(itemClickListener);
        }
        if ((0x2aL & dirtyFlag) != 0) {
            TextViewBindingAdapter.setText(this.contentText, flagContent);
        }
        if ((0x29L & dirtyFlag) != 0) {
            TextViewBindingAdapter.setText(this.timeText, flagTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, dropping any pending bits; 0x20 is in every mask, so
            // the next pass rebinds all views and reattaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public void setSummary(@Nullable MessageViewModel Summary) {
        this.summary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 16 and 1 are the same ids setVariable maps to setSummary and setItemInfo.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItemInfo(@Nullable ItemCallback ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * id is ignored, as only one listener exists. Nothing happens unless both the callback and the
     * view model are set; a set view model whose message is null throws
     * UninitializedPropertyAccessException naming item.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // itemInfo
        ItemCallback itemInfo = this.itemInfo;
        // summary
        MessageViewModel summary = this.summary;
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // summary != null
        boolean summaryJavaLangObjectNull = false;
        // itemInfo != null && summary != null
        boolean itemInfoJavaLangObjectNullSummaryJavaLangObjectNull = false;
        // summary.item
        Message item = null;

        itemInfoJavaLangObjectNull = (itemInfo) != (null);
        summaryJavaLangObjectNull = (summary) != (null);
        itemInfoJavaLangObjectNullSummaryJavaLangObjectNull = (itemInfoJavaLangObjectNull) && (summaryJavaLangObjectNull);
        if (itemInfoJavaLangObjectNullSummaryJavaLangObjectNull) {


            item = summary.message;
            // lateinit property not set yet
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                // Never reached, since the call above always throws; it ends the branch for Java's
                // flow checks.
                throw null;
            }

            itemInfo.onItem(item);
        }
    }
}
