/*
 * Fills a whole profile screen from one view model and turns taps into calls on a separate actions
 * object. executeBindings reads the name and, on the same dirty bits, bindProfile reads the 29
 * other fields in a fixed order. It registers each field in its own local slot and turns the
 * values into texts, visibility, a rating and badge states. Every watched field shares one dirty
 * bit, so any change redoes the whole profile. The fifteen detail views and four badges are found
 * by slot number, which ties the static id table, the two view arrays, DETAIL_LABELS and the index
 * reads in bindProfile together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.ProfileViewModel;
import app.profile.view.ScreenActions;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds profile_fragment to a ProfileViewModel (listModel): name goes to the toolbar title, the
 * photo to ivFirst, the rating to ratingBar, the other texts and counts to detailTexts and the ID
 * badges' states to badgeTexts (each badge's word in its state's colour; the two document badges
 * show the licence states for a company, the police check and ID states otherwise, under the
 * labels countryCode and nationality). The options image calls itemModel.onLoading, which opens
 * the profile menu, and the Aydoer and Poster buttons call onReset and onAccept, which switch the
 * profile kind; the report text calls onDecline and the favourite text onClear (selected while
 * isOwnProfile, the favourite flag). The back image calls onShow, the photo onSelect, the skills,
 * portfolio and reviews buttons onOpen, onClose and onSubmit, the CV button (shown while busy, a
 * CV is set) onBackPressed and the edit button (own profile: hasPendingReview) onDismiss. The
 * base fields with no view here are null. Dirty bits: 0x1 a listModel field, 0x2 listModel, 0x4
 * itemModel, 0x8 full rebind.
 */
public class ProfileFragmentBinding extends ItemListBinding implements ClickListener.ClickCallback {
    /**
     * Slots 1 to 22 are single views; the loop below gives the 19 text views slots 23 to 41, in
     * the order of the texts array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public final View.OnClickListener ivOptionsClickListener;
    @Nullable
    public final View.OnClickListener rbAydoerClickListener;
    @Nullable
    public final View.OnClickListener rbPosterClickListener;
    @Nullable
    public final View.OnClickListener tvReportClickListener;
    @NonNull
    public final TextView tvFavourite;
    @NonNull
    public final TextView tvReport;
    /** Tagline, bio, last seen, location, then the labelled texts and counts (DETAIL_LABELS' order). */
    @NonNull
    public final TextView[] detailTexts = new TextView[15];
    /** Phone, payment and the two document badges. */
    @NonNull
    public final TextView[] badgeTexts = new TextView[4];
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivOptions, 3);
        sViewsWithIds.put(R.id.rbAydoer, 4);
        sViewsWithIds.put(R.id.rbPoster, 5);
        sViewsWithIds.put(R.id.cgLanguage, 6);
        sViewsWithIds.put(R.id.cgTransport, 7);
        sViewsWithIds.put(R.id.rvSkills, 8);
        sViewsWithIds.put(R.id.rvPortfolio, 9);
        sViewsWithIds.put(R.id.rvReviews, 10);
        sViewsWithIds.put(R.id.rlToolbar, 11);
        sViewsWithIds.put(R.id.clProfile, 12);
        sViewsWithIds.put(R.id.tvReport, 13);
        sViewsWithIds.put(R.id.tvFavourite, 14);
        sViewsWithIds.put(R.id.ivPhoto, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.btnSkills, 17);
        sViewsWithIds.put(R.id.btnPortfolio, 18);
        sViewsWithIds.put(R.id.btnReviews, 19);
        sViewsWithIds.put(R.id.btnCv, 20);
        sViewsWithIds.put(R.id.btnEditProfile, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        // The first fifteen ids fill detailTexts and the last four badgeTexts, so reordering this
        // array moves texts between views.
        int[] texts = {R.id.tvTagline, R.id.tvBio, R.id.tvLastSeen, R.id.tvLocation, R.id.tvMemberSince,
                R.id.tvAssignmentRate, R.id.tvCompletedJobs, R.id.tvCompletionRate, R.id.tvPostedJobs,
                R.id.tvProfileCompletion, R.id.tvReviewCount, R.id.tvSkillCount, R.id.tvPortfolioCount,
                R.id.tvLanguageCount, R.id.tvTransportCount, R.id.tvPhoneBadge, R.id.tvPaymentBadge,
                R.id.tvFirstDocBadge, R.id.tvSecondDocBadge};
        for (int i = 0; i < texts.length; i++) {
            sViewsWithIds.put(texts[i], 23 + i);
        }
    }

    /** The labels of detailTexts, in order; 0 shows the value alone. */
    private static final int[] DETAIL_LABELS = {0, 0, 0, 0, R.string.member_since, R.string.assignment_rate,
            R.string.completed_jobs, R.string.completion_rate, R.string.posted_jobs, R.string.profile_completion,
            R.string.reviews, R.string.skills, R.string.portfolio, R.string.languages, R.string.transportation};
    /** A badge state's word and colour, for states 0 (verified), 1 (pending), 2 (not verified) and 3 (not sent). */
    private static final int[] BADGE_WORDS = {R.string.badge_verified, R.string.pending, R.string.badge_not_verified, R.string.not_set};
    /**
     * Indexed by the same state as BADGE_WORDS, so the two arrays must keep the same length and
     * order.
     */
    private static final int[] BADGE_COLORS = {R.color.assigned_status_text_color, R.color.colorAccent,
            R.color.error_label_clr_for_field, R.color.hint_color};

    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root in slot 0 plus the 41 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 local fields: the name in slot 0 plus the 29 fields bindProfile registers in slots 1
        // to 29.
        super(bindingComponent, root, 30, (ImageView) bindings[15], (ImageView) bindings[16], null,
                (Button) bindings[17], (Button) bindings[18], (Button) bindings[19], (Button) bindings[20],
                (Button) bindings[21], null,
                (ChipGroup) bindings[6], (ChipGroup) bindings[7], (ConstraintLayout) bindings[12], null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                (ImageView) bindings[3], null, (RadioButton) bindings[4], (RadioButton) bindings[5],
                (RatingBar) bindings[22],
                null, (RelativeLayout) bindings[11], (RecyclerView) bindings[9], (RecyclerView) bindings[10],
                (RecyclerView) bindings[8], (Toolbar) bindings[1], null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvFavourite = (TextView) bindings[14];
        this.tvReport = (TextView) bindings[13];
        for (int i = 0; i < detailTexts.length; i++) {
            // detailTexts take slots 23 to 37 and badgeTexts, right after them, slots 38 to 41.
            detailTexts[i] = (TextView) bindings[23 + i];
        }
        for (int i = 0; i < badgeTexts.length; i++) {
            badgeTexts[i] = (TextView) bindings[38 + i];
        }
        setRootTag(root);
        // listeners
        ivOptionsClickListener = new ClickListener(this, 1);
        rbAydoerClickListener = new ClickListener(this, 2);
        rbPosterClickListener = new ClickListener(this, 3);
        // Report, favourite and the seven views below get their listeners here, once; the options
        // image and the two radio buttons get theirs on the first full rebind instead.
        tvReport.setOnClickListener(tvReportClickListener = new ClickListener(this, 4));
        tvFavourite.setOnClickListener(new ClickListener(this, 5));
        // photo, back, skills, portfolio, reviews, CV and edit: source ids 6 to 12
        for (int i = 0; i < 7; i++) {
            ((View) bindings[15 + i]).setOnClickListener(new ClickListener(this, 6 + i));
        }
        // The full rebind attaches the remaining listeners and reads every field for the first
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 0x8, so replacing pending bits loses no
            // update.
            dirtyFlags = 0x8L;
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
        // Id 16 is the profile view model and id 1 the actions; any other id returns false.
        if (16 == variableId) {
            setListModel((ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setItemModel((ScreenActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable ProfileViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            // 0x2 is in the 0xb mask, so a new view model rereads the name and the whole profile.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable ScreenActions itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // 0x4 is in no mask, so new actions rewrite no view; they are only read at tap time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the 30 observed fields marks 0x1, which rebinds them all.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 29) {
            return false;
        }
        synchronized (this) {
            // For example a change in slot 2 sets 0x1 just as slot 0 does, and the next pass
            // rereads all 30 fields.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock lets a change during this pass set fresh bits for
            // the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel listModel = this.listModel;
        ScreenActions itemModel = this.itemModel;
        String listModelName = null;

        // 0xb is 0x8 for a full rebind, 0x2 for a new view model and 0x1 for any field change;
        // dirtyFlags 0x4 alone skips both blocks.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> listModelNameField = listModel != null ? listModel.getName() : null;
            // A null field drops the watch on the previous model's name.
            updateRegistration(0, listModelNameField);
            listModelName = listModelNameField != null ? listModelNameField.get() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivOptions.setOnClickListener(ivOptionsClickListener);
            this.rbAydoer.setOnClickListener(rbAydoerClickListener);
            this.rbPoster.setOnClickListener(rbPosterClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, listModelName);
            // bindProfile handles a null model itself and blanks the screen rather than failing.
            bindProfile(listModel);
        }
    }

    /** The fields of listModel past its name, registered in slots 1 on. */
    private void bindProfile(@Nullable ProfileViewModel listModel) {
        // The array order is the contract for every values[i] read below and for slots 1 + i, and
        // its length must stay 29 to fit the 30 local fields. A null model gives 29 empty entries,
        // which clears every registration and reads every value as null.
        Observable[] fields = listModel == null ? new Observable[29] : new Observable[] {listModel.getPhotoUrl(),
                listModel.getCompletionPercent(), listModel.getBusy(), listModel.getHasPendingReview(),
                listModel.isOwnProfile(), listModel.isPremium(), listModel.getLastName(), listModel.getBiography(),
                listModel.getLastSeenText(), listModel.getLocation(), listModel.getJobTitle(), listModel.getTitle(),
                listModel.getSubtitle(), listModel.getSocialLink(), listModel.getAddress(), listModel.getReviewCount(),
                listModel.getPortfolioCount(), listModel.getSkillCount(), listModel.getDocumentCount(),
                listModel.getLastSeenHours(), listModel.getFollowerCount(), listModel.getIdVerifiedState(),
                listModel.getPhoneBadgeState(), listModel.getIdentityBadgeState(), listModel.getBackgroundBadgeState(),
                listModel.getCriminalBadgeState(), listModel.getLicenseBadgeState(), listModel.getCountryCode(),
                listModel.getNationality()};
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(1 + i, fields[i]);
            // valueOf boxes whatever the field holds; a null entry gives a null value.
            values[i] = valueOf(fields[i]);
        }
        ViewBindingsKt.loadImage(this.ivFirst, values[0],
                AppCompatResources.getDrawable(this.ivFirst.getContext(), R.drawable.ic_user_image_placeholder),
                AppCompatResources.getDrawable(this.ivFirst.getContext(), R.drawable.ic_user_image_placeholder),
                null, true, false, null);
        // A non-null second value must be an Integer for this cast; null gives a rating of 0.
        this.ratingBar.setRating(values[1] != null ? (Integer) values[1] : 0);
        // Boolean.TRUE.equals treats both a null value and a false flag as false, so a missing
        // model hides this button.
        this.btnFourth.setVisibility(Boolean.TRUE.equals(values[2]) ? View.VISIBLE : View.GONE);
        // own decides three views at once: the edit button shows and the favourite and report
        // texts hide, or the reverse; with no model the latter two show.
        boolean own = Boolean.TRUE.equals(values[3]);
        this.btnFifth.setVisibility(own ? View.VISIBLE : View.GONE);
        this.tvFavourite.setVisibility(own ? View.GONE : View.VISIBLE);
        this.tvReport.setVisibility(own ? View.GONE : View.VISIBLE);
        this.tvFavourite.setSelected(Boolean.TRUE.equals(values[4]));
        for (int i = 0; i < detailTexts.length; i++) {
            // Detail values start at index 6, so the last name field goes to detailTexts[0] and
            // the follower count, index 20, to detailTexts[14].
            String value = values[6 + i] != null ? String.valueOf(values[6 + i]) : null;
            // A zero label shows the value alone; otherwise label_value takes the label text and
            // the value, with a missing value as an empty string, so detailTexts[5] with a value
            // of 80 formats the assignment_rate text with "80".
            TextViewBindingAdapter.setText(detailTexts[i], DETAIL_LABELS[i] == 0 ? value
                    : detailTexts[i].getResources().getString(R.string.label_value, detailTexts[i].getResources().getString(DETAIL_LABELS[i]), value != null ? value : ""));
        }
        // company picks which state fields the two document badges show: indexes 25 and 26
        // (criminal and licence) when set, 23 and 24 (identity and background) otherwise.
        boolean company = Boolean.TRUE.equals(values[5]);
        setBadge(badgeTexts[0], badgeTexts[0].getResources().getString(R.string.phone), values[21]);
        setBadge(badgeTexts[1], badgeTexts[1].getResources().getString(R.string.payment_methods), values[22]);
        // The labels come from the countryCode and nationality fields, cast to String.
        setBadge(badgeTexts[2], (String) values[27], company ? values[25] : values[23]);
        setBadge(badgeTexts[3], (String) values[28], company ? values[26] : values[24]);
    }

    /** What an observable field holds: a text, a number or a flag (null without a field). */
    @Nullable
    private static Object valueOf(@Nullable Observable field) {
        // ObservableInt and ObservableBoolean values come back boxed as Integer and Boolean; any
        // other Observable type, or null, gives null.
        return field instanceof ObservableField ? ((ObservableField<?>) field).get()
                : field instanceof ObservableInt ? (Object) ((ObservableInt) field).get()
                : field instanceof ObservableBoolean ? (Object) ((ObservableBoolean) field).get() : null;
    }

    /** Shows label and the state's word in the state's colour; nothing before the badges load (state -1). */
    private static void setBadge(TextView badge, @Nullable String label, @Nullable Object state) {
        // A non-null state must be an Integer; null becomes -1, so it lands in the blank branch.
        int at = state != null ? (Integer) state : -1;
        // Out-of-range states, below 0 or above 3, clear the text and leave the colour from the
        // last valid state; state 2, for example, reads badge_not_verified in
        // error_label_clr_for_field.
        TextViewBindingAdapter.setText(badge, at < 0 || at > 3 ? null
                : badge.getResources().getString(R.string.label_value, label, badge.getResources().getString(BADGE_WORDS[at])));
        if (at >= 0 && at <= 3) {
            badge.setTextColor(ContextCompat.getColor(badge.getContext(), BADGE_COLORS[at]));
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        ProfileViewModel listModel = this.listModel;
        ScreenActions itemModel = this.itemModel;
        // Every case reads itemModel at tap time and does nothing while it is null; any source id
        // outside 1 to 12 is ignored.
        switch (sourceId) {
            case 1: {
                if (itemModel != null) {
                    itemModel.onLoading();
                }
                break;
            }
            case 2: {
                if (itemModel != null) {
                    itemModel.onReset();
                }
                break;
            }
            case 3: {
                if (itemModel != null) {
                    itemModel.onAccept();
                }
                break;
            }
            case 4: {
                if (itemModel != null) {
                    itemModel.onDecline();
                }
                break;
            }
            case 5: {
                if (itemModel != null) {
                    itemModel.onClear();
                }
                break;
            }
            case 6: {
                if (itemModel != null) {
                    itemModel.onSelect();
                }
                break;
            }
            case 7: {
                if (itemModel != null) {
                    itemModel.onShow();
                }
                break;
            }
            case 8: {
                if (itemModel != null) {
                    itemModel.onOpen();
                }
                break;
            }
            case 9: {
                if (itemModel != null) {
                    itemModel.onClose();
                }
                break;
            }
            case 10: {
                if (itemModel != null) {
                    itemModel.onSubmit();
                }
                break;
            }
            case 11: {
                if (itemModel != null) {
                    itemModel.onBackPressed();
                }
                break;
            }
            case 12: {
                if (itemModel != null) {
                    itemModel.onDismiss();
                }
                break;
            }
        }
    }
}
