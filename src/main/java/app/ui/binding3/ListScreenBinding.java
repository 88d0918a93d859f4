/*
 * Abstract data-binding base for a list screen: it stores 52 views passed to its constructor as
 * public final fields and declares two bindable slots, a JobMenuListener and a JobItemViewModel.
 * It contains no binding logic; a subclass supplies the views in constructor order and implements
 * the setters that fill the slots. Callers reach the views through the fields, for example
 * swipeRefresh or rvItems, without a lookup by id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.ui.callbacks.JobMenuListener;
import app.obrabex.home.vm.JobItemViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull public final Button btnPrimary;
    @NonNull public final Button btnSecondary;
    @NonNull public final Button btnFilter;
    @NonNull public final Button btnSort;
    @NonNull public final Button btnRetry;
    @NonNull public final ImageView ivThumbnail;
    @NonNull public final ImageView ivIcon;
    @NonNull public final Button btnCancel;
    @NonNull public final ImageView ivBanner;
    @NonNull public final Button btnSave;
    @NonNull public final Button btnDelete;
    @NonNull public final ImageView ivPhoto;
    @NonNull public final Button btnShare;
    @NonNull public final Button btnEdit;
    @NonNull public final Button btnMore;
    /**
     * These are ConstraintLayout Group helpers, so setting a group's visibility applies to every
     * view the group references.
     */
    @NonNull public final Group groupEmpty;
    @NonNull public final Group groupLoading;
    @NonNull public final Group groupContent;
    @NonNull public final Group groupError;
    @NonNull public final ImageView ivLogo;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivArrow;
    @NonNull public final RatingBar ratingUser;
    @NonNull public final RatingBar ratingProduct;
    /**
     * This class sets no adapter or layout manager on the three RecyclerViews.
     */
    @NonNull public final RecyclerView rvItems;
    @NonNull public final RecyclerView rvCategories;
    @NonNull public final RecyclerView rvHistory;
    /**
     * Stored like the other views, with no refresh listener attached in this class.
     */
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    /**
     * This class never writes text to any of the TextView fields; they show whatever the layout
     * gives them until other code changes them.
     */
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvStatus;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvPhone;
    @NonNull public final TextView tvEmail;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvRating;
    @NonNull public final TextView tvLocation;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvCategory;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvDiscount;
    @NonNull public final TextView tvHeader;
    @NonNull public final TextView tvFooter;
    @NonNull public final TextView tvNote;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView tvHint;
    /**
     * divider and overlay are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull public final View divider;
    @NonNull public final View overlay;

    /**
     * The viewModel slot is typed as a JobMenuListener and the item slot as a JobItemViewModel.
     * Both start null and change only through the abstract setters below.
     */
    @Bindable public JobMenuListener mViewModel;
    @Bindable public JobItemViewModel mItem;

    /**
     * Arguments bind by position and dozens share the TextView, ImageView, Button or View type, so
     * two swapped arguments compile but give fields the wrong view. barrier, clContainer,
     * guideline, toolbar, ivImage2, ivImage3, the numbered tvText parameters and the numbered view
     * parameters are accepted but not stored.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPrimary, Button btnSecondary, Button btnFilter, Button btnSort, Button btnRetry,
        ImageView ivThumbnail, ImageView ivIcon, Button btnCancel, ImageView ivBanner, Button btnSave,
        Button btnDelete, ImageView ivPhoto, Button btnShare, Button btnEdit, Button btnMore,
        Barrier barrier, ConstraintLayout clContainer, Group groupEmpty, Guideline guideline,
        Group groupLoading, Group groupContent, Group groupError, ImageView ivLogo,
        ImageView ivImage2, ImageView ivAvatar, ImageView ivImage3, ImageView ivArrow,
        RatingBar ratingUser, RatingBar ratingProduct, RecyclerView rvItems, RecyclerView rvCategories,
        RecyclerView rvHistory, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView tvTitle,
        TextView tvText2, TextView tvSubtitle, TextView tvPrice, TextView tvDescription, TextView tvDate,
        TextView tvStatus, TextView tvCount, TextView tvAddress, TextView tvPhone, TextView tvText3,
        TextView tvEmail, TextView tvName, TextView tvRating, TextView tvLocation, TextView tvTime,
        TextView tvCategory, TextView tvAmount, TextView tvDiscount, TextView tvHeader, TextView tvText5,
        TextView tvFooter, TextView tvNote, TextView tvLabel, TextView tvText6, TextView tvHint,
        TextView tvText7, View view8, View divider, View view10, View view11, View view12, View view13,
        View view14, View overlay, View view16, View view17, View view18) {
        // The local field count is passed through unchanged; this class registers no observables
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order and none checks for null: @NonNull is
        // only an annotation, so a null argument is stored as is.
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnFilter = btnFilter;
        this.btnSort = btnSort;
        this.btnRetry = btnRetry;
        this.ivThumbnail = ivThumbnail;
        this.ivIcon = ivIcon;
        this.btnCancel = btnCancel;
        this.ivBanner = ivBanner;
        this.btnSave = btnSave;
        this.btnDelete = btnDelete;
        this.ivPhoto = ivPhoto;
        this.btnShare = btnShare;
        this.btnEdit = btnEdit;
        this.btnMore = btnMore;
        this.groupEmpty = groupEmpty;
        this.groupLoading = groupLoading;
        this.groupContent = groupContent;
        this.groupError = groupError;
        this.ivLogo = ivLogo;
        this.ivAvatar = ivAvatar;
        this.ivArrow = ivArrow;
        this.ratingUser = ratingUser;
        this.ratingProduct = ratingProduct;
        this.rvItems = rvItems;
        this.rvCategories = rvCategories;
        this.rvHistory = rvHistory;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDescription = tvDescription;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvCategory = tvCategory;
        this.tvAmount = tvAmount;
        this.tvDiscount = tvDiscount;
        this.tvHeader = tvHeader;
        this.tvFooter = tvFooter;
        this.tvNote = tvNote;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.divider = divider;
        this.overlay = overlay;
    }

    /**
     * Both setters accept null; whether they notify listeners or request a rebind is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable JobMenuListener viewModel);
    public abstract void setItem(@Nullable JobItemViewModel item);

    public static final int DEFAULT_FLAG = 0;

}
