/*
 * Binds one dispute row. executeBindings copies five observable fields of a
 * DisputeResponseViewModel into the row's text views, icon image and visibility, and a click on
 * the root layout passes the model's item to the ItemCallback presenter. Each data source owns one
 * bit of mDirtyFlags: the observable change handlers, the model and presenter setters and
 * invalidateAll set bits, and executeBindings snapshots and clears them, then refreshes only the
 * views whose masks match. Each pass also re-registers the observables under local ids 0 to 4, so
 * later changes come back through onFieldChange.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.DisputeResponseOutput;

import app.ui.common.ViewBindingsKt;

import app.ui.callbacks.ItemCallback;

import app.ui.callbacks2.ClickListener;

import app.obrabex.home.vm.DisputeResponseViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class DisputeItemBinding3 extends ItemListBinding implements ClickListener.ClickCallback {
    /**
     * Click listener built once in the constructor, with this binding as its callback and id 1; it
     * is attached to the root layout only on a full refresh.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Pending-work bits: 1 authorText, 2 bodyText, 4 titleText, 8 isRead, 16 dateText, 32 model,
     * 64 presenter, 128 full refresh. After construction, every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    public DisputeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are located under root; no include layouts and no id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DisputeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five observables registered in executeBindings.
        // Index 0 is the root RelativeLayout and indexes 1 to 6 are the child views.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // This value is replaced by invalidateAll at the end of the constructor, which leaves only
        // the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find the views, so they are
        // not left on the views.
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String footerTextTitle;
        int footerTextVisibility;
        String timeTextBody;
        String subTitleAuthor;
        String imageUrl;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DisputeResponseViewModel listModel = this.listModel;
        // 191 is 128 + 32 + the five observable bits, so values are read only when a full refresh,
        // a new model or an observable change is pending; otherwise every local keeps its default.
        if ((191 & dirtyFlags) != 0) {
            // Each mask pairs one observable bit with the model bit 32 and the refresh bit 128.
            // Example: if only bodyText fires, the flags are 2, 161 & 2 is 0 and 162 & 2 is not,
            // so only timeText is recomputed and set.
            if ((161 & dirtyFlags) != 0) {
                ObservableField<String> authorText = listModel != null ? listModel.authorText : null;
                // Registering again on each pass moves the listener to the current model's field,
                // or drops it when the model is null.
                updateRegistration(0, authorText);
                subTitleAuthor = authorText != null ? authorText.get() : null;
            } else {
                subTitleAuthor = null;
            }
            if ((162 & dirtyFlags) != 0) {
                ObservableField<String> bodyText = listModel != null ? listModel.bodyText : null;
                updateRegistration(1, bodyText);
                timeTextBody = bodyText != null ? bodyText.get() : null;
            } else {
                timeTextBody = null;
            }
            if ((164 & dirtyFlags) != 0) {
                ObservableField<String> titleText = listModel != null ? listModel.titleText : null;
                updateRegistration(2, titleText);
                footerTextTitle = titleText != null ? titleText.get() : null;
            } else {
                footerTextTitle = null;
            }
            if ((168 & dirtyFlags) != 0) {
                ObservableBoolean isRead = listModel != null ? listModel.isRead : null;
                updateRegistration(3, isRead);
                // A missing model or a missing flag counts as unread.
                boolean isReadGet = isRead != null ? isRead.get() : false;
                if ((168 & dirtyFlags) != 0) {
                    dirtyFlags |= isReadGet ? 512L : 256L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so itemsList and titleText show only for
                // read disputes.
                footerTextVisibility = isReadGet ? 0 : 8;
            } else {
                // This 0 is never applied, because the visibility block below checks the same 168
                // mask.
                footerTextVisibility = 0;
            }
            if ((176 & dirtyFlags) != 0) {
                ObservableField<String> dateText = listModel != null ? listModel.dateText : null;
                updateRegistration(4, dateText);
                // The dateText value is what is handed to loadImage as the icon image source.
                imageUrl = dateText != null ? dateText.get() : null;
            } else {
                imageUrl = null;
            }
        } else {
            subTitleAuthor = null;
            timeTextBody = null;
            footerTextTitle = null;
            footerTextVisibility = 0;
            imageUrl = null;
        }
        if ((176 & dirtyFlags) != 0) {
            ImageView imageView = this.iconImage;
            // Runs on a dateText change, a new model or a full refresh. A null source still calls
            // loadImage, with the user placeholder drawable in both drawable slots.
            ViewBindingsKt.loadImage(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_user_image_placeholder), AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_user_image_placeholder), null, true, false, null);
        }
        // Only a full refresh attaches the listener, since the listener is final and never
        // changes.
        if ((128 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
        if ((168 & dirtyFlags) != 0) {
            this.itemsList.setVisibility(footerTextVisibility);
            this.titleText.setVisibility(footerTextVisibility);
        }
        // subtitleText receives authorText, timeText receives bodyText and footerText receives
        // titleText; each is set only when its own mask matches.
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitleAuthor);
        }
        if ((162 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextBody);
        }
        if ((164 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextTitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        DisputeResponseViewModel listModel = this.listModel;
        ItemCallback itemCallback = this.presenter;
        if (itemCallback == null || listModel == null) {
            return;
        }
        DisputeResponseOutput item = listModel.item;
        // A non-null model with a null item throws Kotlin's UninitializedPropertyAccessException
        // naming item.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        itemCallback.onItem(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so the next pass recomputes and sets
            // every view; assigning rather than ORing drops earlier bits that the refresh already
            // covers.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 authorText, 1 bodyText, 2
        // titleText, 3 isRead, 4 dateText. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeListModelAuthorText((ObservableField) object, fieldId);
            case 1:
                return onChangeListModelBodyText((ObservableField) object, fieldId);
            case 2:
                return onChangeListModelTitleText((ObservableField) object, fieldId);
            case 3:
                return onChangeListModelIsRead((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeListModelDateText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListModelAuthorText(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, is handled; other property ids
        // return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeListModelBodyText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeListModelTitleText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeListModelIsRead(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeListModelDateText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 1 select the model and the presenter. Any other id returns false, telling the
        // caller this layout does not use that variable.
        if (16 == variableId) {
            setModel((DisputeResponseViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 64 belongs to no mask in executeBindings, so this rebind updates no view; the
            // presenter is only read when the row is clicked.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable DisputeResponseViewModel model) {
        this.listModel = model;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new model causes all five observables to be
            // re-read and re-registered.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
