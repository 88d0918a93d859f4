/*
 * Keeps one question row in step with a JobInquiryViewModel2 and routes its taps to a
 * JobInquiryStatusListener, using the views and the mPostDetail and mProfile fields held by
 * PostDetailBinding. Setters store the variable, set a dirty bit and request a rebind, and
 * onFieldChange sets a bit for one of the six observed fields. executeBindings takes and clears
 * the bits under the lock and handles every field whose own bit, the postDetail bit or the
 * full-rebind bit is set. For each such field it re-registers, reads and updates the matching
 * view. ClickListener passes a source id to onItemClicked, which reads both variables at tap time.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.ExpandableTextView;
import app.obrabex.home.vm.JobInquiryViewModel2;
import app.obrabex.ui.callbacks.JobInquiryStatusListener;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one job question row to a JobInquiryViewModel2: userImage is loaded into the avatar,
 * userName, createdAt and message fill the name, time and body, and the attachment list shows only
 * while hasAttachments is true. A tap on the avatar calls profile.onInquiryStatusAccepted, on
 * likeCount (Edit on the user's own question, Report on another's) onInquiryStarted, on replyCount
 * onInquiryTerminated and on the row profile.onItem, all with the inquiry. Dirty bits: 0x1
 * postDetail.userImage, 0x2 postDetail.userName, 0x4 postDetail.createdAt, 0x8 postDetail.message,
 * 0x10 postDetail.hasAttachments, 0x20 postDetail, 0x40 profile, 0x80 full rebind, 0x100
 * postDetail.isMine.
 */
public class JobQuestionListItemBinding extends PostDetailBinding implements ClickListener.ClickCallback {
    /**
     * Slot numbers given to mapBindings: slot 0 is the root, and each number must match the index
     * cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Kept in a field and attached on the full-rebind pass, unlike the likeCount and replyCount
     * listeners, which are set straight in the constructor.
     */
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener rootLayoutClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x80.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nameLabel, 2);
        sViewsWithIds.put(R.id.timeLabel, 3);
        sViewsWithIds.put(R.id.bodyText, 4);
        sViewsWithIds.put(R.id.likeCount, 5);
        sViewsWithIds.put(R.id.replyCount, 6);
        sViewsWithIds.put(R.id.shareCount, 7);
        sViewsWithIds.put(R.id.commentList, 8);
    }

    public JobQuestionListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private JobQuestionListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are the observed fields 0 to 5. The two nulls fill view parameters of
        // PostDetailBinding for which this layout maps no id.
        super(bindingComponent, root, 6, (ExpandableTextView) bindings[4], (ImageView) bindings[1],
                (RecyclerView) bindings[8], (TextView) bindings[2], null, null, (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag, just after that tag was cleared through
        // rootLayout.
        setRootTag(root);
        // listeners
        avatarClickListener = new ClickListener(this, 1);
        rootLayoutClickListener = new ClickListener(this, 2);
        this.likeCount.setOnClickListener(new ClickListener(this, 3));
        this.replyCount.setOnClickListener(new ClickListener(this, 4));
        // Every mask in executeBindings includes 0x80, so the first pass binds all views and
        // attaches the two stored listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x80 already selects every block.
            dirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 selects postDetail and 1 selects profile, the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (16 == variableId) {
            setPostDetail((JobInquiryViewModel2) variable);
        }
        else if (1 == variableId) {
            setProfile((JobInquiryStatusListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostDetail(@Nullable JobInquiryViewModel2 postDetail) {
        // Written before the bit is set, so the next pass reads the new model. 0x20 is in every
        // observed-field mask, so each registration moves to the new model's field; a null model
        // unregisters them all and binds null or false.
        this.mPostDetail = postDetail;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable JobInquiryStatusListener profile) {
        // No block in executeBindings tests 0x40; the listener matters only when onItemClicked
        // reads it.
        this.mProfile = profile;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // For example, field 3 (message) sets 1 << 3 = 0x8. Field 5 (isMine) sets 0x100
            // instead, because 1 << 5 = 0x20 is already the postDetail bit.
            dirtyFlags |= localFieldId == 5 ? 0x100L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy, then zero, under the lock: a change arriving during the pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobInquiryViewModel2 postDetail = this.mPostDetail;
        JobInquiryStatusListener profile = this.mProfile;
        String postDetailUserImage = null;
        String postDetailUserName = null;
        String postDetailCreatedAt = null;
        String postDetailMessage = null;
        boolean postDetailHasAttachments = false;

        // 0xa1 = 0x80 full rebind | 0x20 postDetail | 0x1 userImage. updateRegistration(0, ...)
        // stops observing the field previously in slot 0 and observes this one, or none when it is
        // null.
        if ((dirtyFlags & 0xa1L) != 0) {
            ObservableField<String> postDetailUserImageField = postDetail != null ? postDetail.userImage : null;
            updateRegistration(0, postDetailUserImageField);
            postDetailUserImage = postDetailUserImageField != null ? postDetailUserImageField.get() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ObservableField<String> postDetailUserNameField = postDetail != null ? postDetail.userName : null;
            updateRegistration(1, postDetailUserNameField);
            postDetailUserName = postDetailUserNameField != null ? postDetailUserNameField.get() : null;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ObservableField<String> postDetailCreatedAtField = postDetail != null ? postDetail.createdAt : null;
            updateRegistration(2, postDetailCreatedAtField);
            postDetailCreatedAt = postDetailCreatedAtField != null ? postDetailCreatedAtField.get() : null;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ObservableField<String> postDetailMessageField = postDetail != null ? postDetail.message : null;
            updateRegistration(3, postDetailMessageField);
            postDetailMessage = postDetailMessageField != null ? postDetailMessageField.get() : null;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ObservableBoolean postDetailHasAttachmentsField = postDetail != null ? postDetail.hasAttachments : null;
            updateRegistration(4, postDetailHasAttachmentsField);
            // A null model or field reads as false, which hides commentList below.
            postDetailHasAttachments = postDetailHasAttachmentsField != null ? postDetailHasAttachmentsField.get() : false;
        }
        boolean postDetailIsMine = false;
        // 0xa0 | 0x100 isMine. Unlike the other fields, the label is set right here, and a null
        // model shows Report.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableBoolean postDetailIsMineField = postDetail != null ? postDetail.isMine : null;
            updateRegistration(5, postDetailIsMineField);
            postDetailIsMine = postDetailIsMineField != null ? postDetailIsMineField.get() : false;
            this.likeCount.setText(postDetailIsMine ? R.string.edit : R.string.report);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only on the full-rebind pass, since the listener objects never change.
            this.avatar.setOnClickListener(avatarClickListener);
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs under the same mask as the userImage read, so a null model passes a null
            // address. The holder drawable fills both drawable positions.
            ViewBindingsKt.loadImage(this.avatar, postDetailUserImage,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.circular_user_image_holder),
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.circular_user_image_holder),
                    null, true, false, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, postDetailUserName);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.timeLabel, postDetailCreatedAt);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingsKt.setExpandableText(this.bodyText, postDetailMessage);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // GONE rather than INVISIBLE, so a row without attachments reserves no space for the
            // list.
            this.commentList.setVisibility(postDetailHasAttachments ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Read at tap time, so a tap sees a model or listener set after the last rebind.
        JobInquiryViewModel2 postDetail = this.mPostDetail;
        JobInquiryStatusListener profile = this.mProfile;
        switch (sourceId) {
            case 1: {
                // A tap before both variables are set does nothing. postDetail.inquiry is passed
                // as it is, null included.
                if (profile != null && postDetail != null) {
                    profile.onInquiryStatusAccepted(postDetail.inquiry);
                }
                break;
            }
            case 2: {
                if (profile != null && postDetail != null) {
                    profile.onItem(postDetail.inquiry);
                }
                break;
            }
            case 3: {
                if (profile != null && postDetail != null) {
                    profile.onInquiryStarted(postDetail.inquiry);
                }
                break;
            }
            case 4: {
                if (profile != null && postDetail != null) {
                    profile.onInquiryTerminated(postDetail.inquiry);
                }
                break;
            }
        }
    }
}
