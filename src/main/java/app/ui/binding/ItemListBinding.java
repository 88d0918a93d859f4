/*
 * Declares the abstract data-binding holder for one layout, with a final public reference to each
 * view that callers use directly and two nullable bindable variables, itemModel and listModel. A
 * concrete subclass finds the views and passes them to the constructor. The constructor first
 * hands the binding component, root view and observable-slot count to ViewDataBinding, then stores
 * the views. The variables change only through the abstract setters, and the subclass decides what
 * those setters do.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.profile.view.ScreenActions;
import app.obrabex.profilesettings.vm.ProfileViewModel;

/**
 * Callers reach views through these fields rather than by id lookups. Each field is final and set
 * once in the constructor, so a reference never changes for the life of the binding object.
 */
public abstract class ItemListBinding extends ViewDataBinding {

  /**
   * Given its value, 0, in the static block below rather than inline. That makes it not a
   * compile-time constant, so it is not inlined into other classes and is read from this class at
   * run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  @NonNull
  public final ImageView ivThird;
  @NonNull
  public final Button btnFirst;
  @NonNull
  public final Button btnSecond;
  @NonNull
  public final Button btnThird;
  @NonNull
  public final Button btnFourth;
  @NonNull
  public final Button btnFifth;
  @NonNull
  public final Button btnSixth;
  @NonNull
  public final ChipGroup cgLanguage;
  @NonNull
  public final ChipGroup cgTransport;
  @NonNull
  public final ConstraintLayout clProfile;
  @NonNull
  public final Group groupFirst;
  @NonNull
  public final Group groupSecond;
  @NonNull
  public final Group groupThird;
  @NonNull
  public final Group groupFourth;
  @NonNull
  public final Group groupFifth;
  @NonNull
  public final Group groupSixth;
  @NonNull
  public final ImageView ivEighth;
  @NonNull
  public final ImageView ivOptions;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RadioButton rbAydoer;
  @NonNull
  public final RadioButton rbPoster;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final RelativeLayout rlToolbar;
  @NonNull
  public final RecyclerView rvPortfolio;
  @NonNull
  public final RecyclerView rvReviews;
  @NonNull
  public final RecyclerView rvSkills;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final TextView tvThird;
  @NonNull
  public final TextView tvFourth;
  @NonNull
  public final TextView tvFifth;
  @NonNull
  public final TextView tvSixth;
  @NonNull
  public final TextView tvSeventh;
  @NonNull
  public final TextView tvEighth;
  @NonNull
  public final TextView tvNinth;
  @NonNull
  public final TextView tvTenth;
  @NonNull
  public final TextView tvEleventh;
  @NonNull
  public final TextView tvTwelfth;
  @NonNull
  public final TextView tvThirteenth;
  @NonNull
  public final TextView tvFourteenth;
  @NonNull
  public final TextView tvFifteenth;
  @NonNull
  public final TextView tvSixteenth;
  @NonNull
  public final TextView tvSeventeenth;
  @NonNull
  public final TextView tvEighteenth;
  @NonNull
  public final TextView tvNineteenth;
  /**
   * The constructor leaves this null until setItemModel is used. The annotation allows null at any
   * time.
   */
  @Bindable
  public @Nullable ScreenActions itemModel;
  /**
   * Follows the same pattern as itemModel: it is null after construction and paired with
   * setListModel.
   */
  @Bindable
  public @Nullable ProfileViewModel listModel;

  static {
    // Runs once, when the class is initialized and before any instance exists.
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are matched to fields purely by position. Swapping two arguments of the same type, such
   * as two TextViews, still compiles but wires the wrong view to a field.
   */
  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFirst,
      ImageView ivSecond, ImageView ivThird, Button btnFirst,Button btnSecond, Button btnThird, Button btnFourth, Button btnFifth,
      Button btnSixth, ChipGroup cgLanguage, ChipGroup cgTransport, ConstraintLayout clProfile, Group groupFirst,
      Group groupSecond, Group groupThird, Group groupFourth, Group groupFifth, Group groupSixth,
      Guideline guideline, Guideline guideline2, ImageView iconFifth, ImageView ivEighth, ImageView iconFourth, ImageView iconSecond, ImageView iconThird,
      ImageView ivIconLast, ImageView ivOptions, ProgressBar progressBar, RadioButton rbAydoer, RadioButton rbPoster, RatingBar ratingBar,
      RadioGroup rgSelection, RelativeLayout rlToolbar, RecyclerView rvPortfolio,
      RecyclerView rvReviews, RecyclerView rvSkills,
      Toolbar toolbar, TextView tvFirst, TextView tvFirstLabel,
      TextView tvSecond, TextView tvThird, TextView tvOtherFirst, TextView tvOtherSecond, TextView tvOtherThird,
      TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvOtherFourth,
      TextView tvEighth, TextView tvNinth, TextView tvTenth, TextView tvOtherFifth, TextView tvEleventh,
      TextView tvTwelfth, TextView tvOtherSixth, TextView tvThirteenth, TextView tvFourteenth, TextView tvFifteenth,
      TextView tvSixteenth, TextView tvOtherSeventh, TextView tvOtherEighth, TextView tvSeventeenth,
      TextView tvEighteenth, TextView tvOtherNinth, TextView tvNineteenth, View view, View view2, View view3, View view4, View view5, View view6, View
                      view7,
      View view8,View view9) {
    // Java requires this call first. ViewDataBinding receives the root view and _localFieldCount,
    // which is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments, so each field points at the same view object the
    // subclass found in the layout.
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.btnFifth = btnFifth;
    this.btnSixth = btnSixth;
    this.cgLanguage = cgLanguage;
    this.cgTransport = cgTransport;
    this.clProfile = clProfile;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.groupFifth = groupFifth;
    this.groupSixth = groupSixth;
    this.ivEighth = ivEighth;
    this.ivOptions = ivOptions;
    this.progressBar = progressBar;
    this.rbAydoer = rbAydoer;
    this.rbPoster = rbPoster;
    this.ratingBar = ratingBar;
    this.rlToolbar = rlToolbar;
    this.rvPortfolio = rvPortfolio;
    this.rvReviews = rvReviews;
    this.rvSkills = rvSkills;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.tvEleventh = tvEleventh;
    this.tvTwelfth = tvTwelfth;
    this.tvThirteenth = tvThirteenth;
    this.tvFourteenth = tvFourteenth;
    this.tvFifteenth = tvFifteenth;
    this.tvSixteenth = tvSixteenth;
    this.tvSeventeenth = tvSeventeenth;
    this.tvEighteenth = tvEighteenth;
    this.tvNineteenth = tvNineteenth;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and when the views
   * refresh. Null is accepted, per the annotation.
   */
  public abstract void setItemModel(@Nullable ScreenActions item);
  public abstract void setListModel(@Nullable ProfileViewModel model);
}
