/*
 * Binds a user row: a UserViewModel supplies count, name, subtitle, avatar URL and verified
 * observables, which set the rating bar, countView, titleView, the avatar image, and the logo's
 * visibility and avatar margin. Taps pass the row's UserShort to the listener, through onItem for
 * the id 1 listener on rootLayout and through onUserTapped for the id 2 listener on logo. Each
 * observable has its own registration slot, 0 to 4, which onFieldChange maps to one dirty bit, so
 * executeBindings reruns only the part that changed. The setters and invalidateAll also set bits
 * and request a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.UserShort;

import app.obrabex.home.vm.UserViewModel;

import app.obrabex.ui.callbacks.UserSelectionListener;
import app.binding.BindingAdapters;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class UserItemBinding extends RatingBinding implements ClickListener.ClickCallback {

    @Nullable
    public final View.OnClickListener userClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 count, 0x2 name, 0x4 subtitle, 0x8 avatarUrl, 0x10 verified, 0x20 ratingData set,
     * 0x40 ratingInfo set, 0x80 full refresh. -1 holds only until invalidateAll in the constructor
     * sets 0x80.
     */
    public long mDirtyFlags = -1L;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all six views are found through binding tags; slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, null));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Five local fields, one per observable of the view model.
        super(bindingComponent, root, 5
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RatingBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.logo.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);


        setRootTag(root);
        // listeners
        this.userClickListener = new ClickListener(this, 2);
        actionClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * case_code is the registration slot given to updateRegistration; only property id 0 marks a
     * bit, and other ids return false.
     */
    @Override
    public boolean onFieldChange(int case_code, Object object,
                                 int status_type) {
        switch (case_code) {
            case 0:
                return changeFlagCount((ObservableInt) object, status_type);
            case 1:
                return changeFlagName((ObservableField<String>) object, status_type);
            case 2:
                // Slot 2 is registered to subtitle and slot 3 to avatarUrl.
                return changeFlagTitle((ObservableField<String>) object, status_type);
            case 3:
                return changeFlagPhoto((ObservableField<String>) object, status_type);
            case 4:
                return changeFlagVerified((ObservableBoolean) object, status_type);
        }
        return false;
    }

    private boolean changeFlagCount(ObservableInt mFlagCount, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean changeFlagName(ObservableField<String> mFlagName, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean changeFlagTitle(ObservableField<String> mFlagTitle, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean changeFlagPhoto(ObservableField<String> mFlagPhoto, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean changeFlagVerified(ObservableBoolean mFlagVerified, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            setRatingData((UserViewModel) value);
        } else if (1 == var) {
            setRatingInfo((UserSelectionListener) value);
        } else {
            status = false;
        }
        return status;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        // These locals share names with views but hold derived values: logo is the margin passed
        // for avatar, and countView is the visibility given to the logo view.
        float logo = 0f;
        int countView = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes raised during binding are kept for the
            // next pass.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagCount = 0;
        String flagName = null;
        String flagTitle = null;
        String flagPhoto = null;
        UserViewModel ratingData = this.ratingData;
        boolean flagVerified = false;
        if ((0xbfL & dirtyFlag) != 0) {

            // Each inner mask is the observable's own bit plus 0x20 and 0x80, so a new view model
            // or a full refresh reads all five; a null view model or field leaves the default 0,
            // null or false.
            if ((dirtyFlag & 0xa1L) != 0) {
                ObservableInt count = null;
                if (ratingData != null) {

                    count = ratingData.count;
                }
                // Re-registration moves the listener from a replaced view model's field to the
                // current one, or drops it for null.
                updateRegistration(0, count);
                if (count != null) {
                    flagCount = count.get();
                }
            }
            if ((dirtyFlag & 0xa2L) != 0) {
                ObservableField<String> name = null;
                if (ratingData != null) {

                    name = ratingData.name;
                }
                updateRegistration(1, name);
                if (name != null) {
                    flagName = name.get();
                }
            }
            if ((dirtyFlag & 0xa4L) != 0) {
                ObservableField<String> subtitle = null;
                if (ratingData != null) {

                    subtitle = ratingData.subtitle;
                }
                updateRegistration(2, subtitle);
                if (subtitle != null) {
                    flagTitle = subtitle.get();
                }
            }
            if ((dirtyFlag & 0xa8L) != 0) {
                ObservableField<String> avatarUrl = null;
                if (ratingData != null) {

                    avatarUrl = ratingData.avatarUrl;
                }
                updateRegistration(3, avatarUrl);
                if (avatarUrl != null) {
                    flagPhoto = avatarUrl.get();
                }
            }
            if ((dirtyFlag & 0xb0L) != 0) {
                ObservableBoolean verified = null;
                if (ratingData != null) {

                    verified = ratingData.verified;
                }
                updateRegistration(4, verified);
                if (verified != null) {
                    flagVerified = verified.get();
                }

                if ((dirtyFlag & 0xb0L) != 0) {
                    if (flagVerified) {
                        dirtyFlag |= 0x200L;
                        dirtyFlag |= 0x800L;
                    } else {
                        dirtyFlag |= 0x100L;
                        dirtyFlag |= 0x400L;
                    }
                }

                // Example: verified true gives margin 0 and visibility 0 (VISIBLE) for logo; false
                // or missing gives 24 and 8 (GONE).
                logo = flagVerified ? 0f : 24f;

                countView = flagVerified ? 0 : 8;
            }
        }

        // batch finished
        if ((0xa8L & dirtyFlag) != 0) {
            ImageView avatar = this.avatar;
            // Passes the URL, two drawables from the avatar's context and fixed flags to
            // loadImage.
            ViewBindingsKt.loadImage(avatar, flagPhoto, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.circle_image_placeholder), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.circular_user_image_holder), null, true, false, null);
        }
        if ((0xb0L & dirtyFlag) != 0) {

            // setMarginEndStart gets 0f and the derived margin for avatar, and the logo view gets
            // the derived visibility.
            BindingAdapters.setMarginEndStart(this.avatar, 0f, logo);
            this.logo.setVisibility(countView);
        }
        // Bit 0x40 from setRatingInfo is in no mask; the listener is read at tap time in
        // onItemClick.
        if ((0x80L & dirtyFlag) != 0) {

            this.logo.setOnClickListener(userClickListener);
            this.rootLayout.setOnClickListener(actionClickListener);
        }
        if ((0xa1L & dirtyFlag) != 0) {


            // The int count is widened to float for the rating.
            RatingBarBindingAdapter.setRating(this.ratingBar, flagCount);
        }
        if ((0xa4L & dirtyFlag) != 0) {


            TextViewBindingAdapter.setText(this.titleView, flagTitle);
        }
        if ((0xa2L & dirtyFlag) != 0) {


            // The name, not the count, is shown in countView.
            TextViewBindingAdapter.setText(this.countView, flagName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; 0x80 is in every mask, so the next pass rebinds all
            // views and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public void setRatingData(@Nullable UserViewModel RatingData) {
        this.ratingData = RatingData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Ids 16 and 1 match the ones setVariable routes to setRatingData and setRatingInfo.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setRatingInfo(@Nullable UserSelectionListener RatingInfo) {
        this.ratingInfo = RatingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Both ids need ratingInfo and ratingData set, or the tap is dropped; a null user throws
     * UninitializedPropertyAccessException naming item.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // ratingData
                UserViewModel ratingData = this.ratingData;
                // ratingInfo
                ItemCallback ratingInfo = this.ratingInfo;
                // ratingInfo != null
                boolean ratingInfoJavaLangObjectNull = false;
                // ratingData != null
                boolean ratingDataJavaLangObjectNull = false;
                // ratingInfo != null && ratingData != null
                boolean ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull = false;
                // ratingData.item
                UserShort summary;

                ratingInfoJavaLangObjectNull = (ratingInfo) != (null);
                ratingDataJavaLangObjectNull = (ratingData) != (null);
                ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull = (ratingInfoJavaLangObjectNull) && (ratingDataJavaLangObjectNull);
                if (ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull) {


                    summary = (ratingData.user);
                    // lateinit property not set yet
                    if (summary == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }

                    // Id 1, given to rootLayout, hands the user to onItem.
                    ratingInfo.onItem(summary);
                }
                break;
            }
            case 2: {
                // ratingData
                UserViewModel ratingData = this.ratingData;
                // ratingInfo
                UserSelectionListener ratingInfo = this.ratingInfo;
                // ratingInfo != null
                boolean ratingInfoJavaLangObjectNull = false;
                // ratingData != null
                boolean ratingDataJavaLangObjectNull = false;
                // ratingInfo != null && ratingData != null
                boolean ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull = false;
                // ratingData.item
                UserShort item = null;

                ratingInfoJavaLangObjectNull = (ratingInfo) != (null);
                ratingDataJavaLangObjectNull = (ratingData) != (null);
                ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull = (ratingInfoJavaLangObjectNull) && (ratingDataJavaLangObjectNull);
                if (ratingInfoJavaLangObjectNullRatingDataJavaLangObjectNull) {


                    item = (ratingData.user);
                    // lateinit property not set yet
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        // Never reached, since the call above always throws; it ends the branch
                        // for Java's flow checks.
                        throw null;
                    }

                    // Id 2, given to logo, hands the user to onUserTapped.
                    ratingInfo.onUserTapped(item);
                }
                break;
            }
        }
    }

}
