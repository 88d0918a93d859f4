/*
 * Binds a review row to a ReviewFormViewModel and a ReviewListActions presenter. Five observable
 * fields of the model feed the avatar image, rating bar, reviewer name, comment and date views.
 * Two click listeners, one on the avatar and one on the root, route taps to the presenter along
 * with the model's selected review. Setters and onFieldChange OR bits into mDirtyFlags and request
 * a rebind, and executeBindings swaps the flags for zero under the lock and redraws only the views
 * whose masks match.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.ReviewOutput;
import app.obrabex.profilesettings.vm.ReviewFormViewModel;
import app.profile.view.ReviewListActions;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class ReviewItemBinding extends RatingItemBinding implements ClickListener.ClickCallback{

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final View.OnClickListener iconClickCallback;
    @Nullable
    public final View.OnClickListener rootClickCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id map, so all six slots, from 0 for the root through 5, come from
        // layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed fields match the local ids 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (RatingBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.nameView.setTag(null);
        this.commentView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        iconClickCallback = new ClickListener(this, 2);
        rootClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a full invalidate rereads all fields
            // and reattaches both listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the view model and id 1 the presenter; any other id returns false.
        if (16 == variableId) {
            setViewModel((ReviewFormViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((ReviewListActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // --- setters ---
    @Override
    public void setPresenter(@Nullable ReviewListActions Handler) {
        this.presenter = Handler;
        synchronized(this) {
            // Flag 0x40 is the one bit outside 0xbf, so a new presenter rereads no field;
            // onItemClicked reads the presenter at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReviewFormViewModel ReviewItem) {
        this.viewModel = ReviewItem;
        synchronized(this) {
            // Flag 0x20 is in every field mask, so a new model rereads all five fields and moves
            // each registration to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five fields in this pass come from the same model reference.
        ReviewFormViewModel reviewItem = viewModel;
        SpannableStringBuilder reviewItemText = null;
        String reviewItemReviewerName = null;
        int reviewItemRating = 0;
        String reviewItemReviewText = null;
        String reviewItemIconImageUrl = null;
        int intViewVISIBLEViewINVISIBLE = 0;

        // Each mask combines one field bit with 0x20 for a new model and 0x80 for a full
        // invalidate. A rating change sets 0x4, which matches only 0xa4, so only the rating bar is
        // updated.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // read reviewItem.formattedText
                ObservableField<SpannableStringBuilder> textField = (reviewItem != null) ? reviewItem.formattedText : null;
                updateRegistration(0, textField);
                reviewItemText = (textField != null) ? textField.get() : null;
                // TextUtils.isEmpty is true for both null and zero-length text, so a missing model
                // or field hides the date view.
                boolean reviewItemTextEmpty = TextUtils.isEmpty(reviewItemText);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(reviewItemTextEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read isEmpty(reviewItem.text) ? View.INVISIBLE : View.VISIBLE
                intViewVISIBLEViewINVISIBLE = ((reviewItemTextEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // read reviewItem.reviewerName
                ObservableField<String> reviewerNameField = (reviewItem != null) ? reviewItem.reviewerName : null;
                updateRegistration(1, reviewerNameField);
                reviewItemReviewerName = (reviewerNameField != null) ? reviewerNameField.get() : null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // read reviewItem.rating
                ObservableInt ratingField = (reviewItem != null) ? reviewItem.rating : null;
                updateRegistration(2, ratingField);
                // A null model or field gives a rating of 0.
                reviewItemRating = (ratingField != null) ? ratingField.get() : 0;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // read reviewItem.reviewText
                ObservableField<String> reviewTextField = (reviewItem != null) ? reviewItem.reviewText : null;
                updateRegistration(3, reviewTextField);
                reviewItemReviewText = (reviewTextField != null) ? reviewTextField.get() : null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read reviewItem.errorText
                ObservableField<String> errorTextField = (reviewItem != null) ? reviewItem.errorText : null;
                updateRegistration(4, errorTextField);
                // The errorText field's value is what the avatar image is loaded from below.
                reviewItemIconImageUrl = (errorTextField != null) ? errorTextField.get() : null;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Both listeners are set only on a full invalidate; data changes never reattach them.
            this.avatarView.setOnClickListener(iconClickCallback);
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Passes the circular placeholder drawable for both drawable arguments.
            ViewBindingsKt.loadImage(this.avatarView, reviewItemIconImageUrl,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.circular_user_image_holder),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.circular_user_image_holder),
                    null, true, false, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The int rating widens to the float star value, so 4 becomes 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewItemRating);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, reviewItemReviewerName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.commentView, reviewItemReviewText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // When the text becomes null, the previous text stays on the view, but the visibility
            // set next is INVISIBLE, so it is not shown.
            if (reviewItemText != null) {
                this.dateView.setText(reviewItemText);
            }
            // INVISIBLE keeps the date view's space in the layout, unlike GONE.
            this.dateView.setVisibility(intViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id registered in executeBindings to its dirty bit; a true result tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewItemText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeReviewItemReviewerName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReviewItemRating((ObservableInt) object, fieldId);
            case 3 :
                return onChangeReviewItemReviewText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReviewItemErrorText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewItemText(ObservableField<SpannableStringBuilder> ReviewItemText, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField or ObservableInt reports; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItemReviewerName(ObservableField<String> ReviewItemReviewerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItemRating(ObservableInt ReviewItemRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItemReviewText(ObservableField<String> ReviewItemReviewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewItemErrorText(ObservableField<String> ReviewItemErrorText, int fieldId) {
        // Sets 0x10, which only the 0xb0 mask contains, so only the avatar image reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // localize variables for thread safety
        // handler
        ReviewListActions handler = presenter;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // reviewItem != null
        boolean reviewItemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // position
        int position_ = position;
        // reviewItem
        ReviewFormViewModel reviewItem = viewModel;
        // reviewItem
        ReviewFormViewModel reviewItem_1 = viewModel;

        // Position 1 is the root row and calls onItem, position 2 is the avatar and calls
        // showReview, and any other value does nothing.
        switch(position_) {
            case 1: {
                handlerJavaLangObjectNull_1 = (handler) != (null);
                reviewItemJavaLangObjectNull = (reviewItem_1) != (null);
                // Both the presenter and the model must be set; otherwise the tap is dropped
                // without error.
                if ((handlerJavaLangObjectNull_1) && (reviewItemJavaLangObjectNull)) {
                    // selectedReview is the review the row shows
                    ReviewOutput review = reviewItem_1.selectedReview;
                    if (review == null) {
                        // This throws if no review was set on the model. The throw after it only
                        // ends the branch for Java's flow analysis.
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    handler.onItem(review);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                reviewItemJavaLangObjectNull = (reviewItem) != (null);
                // Applies the same checks as the root click, including the throw when
                // selectedReview was never set.
                if ((handlerJavaLangObjectNull) && (reviewItemJavaLangObjectNull)) {
                    ReviewOutput review = reviewItem.selectedReview;
                    if (review == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // Hands the same selected review to showReview rather than onItem.
                    handler.showReview(review);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): reviewItem.text
        flag 1 (0x2L): reviewItem.reviewerName
        flag 2 (0x4L): reviewItem.rating
        flag 3 (0x8L): reviewItem.reviewText
        flag 4 (0x10L): reviewItem.errorText
        flag 5 (0x20L): reviewItem
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
        flag 8 (0x100L): isEmpty(reviewItem.text) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): isEmpty(reviewItem.text) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
