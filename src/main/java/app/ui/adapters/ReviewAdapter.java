/*
 * Shows paged reviews, each as a data-bound row whose ReviewFormViewModel is filled field by field
 * in onBindViewHolder, plus a loader row for view type 1 that reflects networkState. Binding
 * derives two texts from the reviewer: a short display name that ends with the last-name initial,
 * and a coloured spannable that joins the full name with the quoted review text. Row actions in
 * ReviewViewHolder route back to the ReviewPagedActions given to the constructor. The same object
 * also serves as the loader row's listener and the superclass's callback.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.ReviewOutput;
import app.obrabex.datainterfaces.models.UserShort;

import app.obrabex.profilesettings.vm.ReviewFormViewModel;
import app.profile.view.ReviewListActions;
import app.profile.view.ReviewPagedActions;
import app.ui.binding.RatingItemBinding;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.common.ViewBindingsKt;
import app.common.SpannableBuilder;
import app.adapters2.PagedStateAdapter;
import app.ui.databinding.LoaderBinding;
import kotlin.text.StringsKt;
import shared.code.helpers.outline.Strings;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewAdapter extends PagedStateAdapter<ReviewOutput> {
    public static final DiffUtil.ItemCallback<ReviewOutput> DIFF_CALLBACK;

    public final ReviewPagedActions pagedCallback;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 is the loader row
        if (i != 1) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // Every view type other than 1 gets the review layout; there is no third row kind.
            RatingItemBinding binding = (RatingItemBinding) DataBindingUtil.inflate(from, R.layout.review_list_item, viewGroup, false);
            return new ReviewViewHolder(binding);
        }
        LoaderBinding loaderBinding = Strings.inflateLoader(viewGroup, viewGroup, false,
                "LoaderListItemBinding.in\u2026  false\n                )");
        ReviewPagedActions pagedListener = this.pagedCallback;
        return new StateViewHolder(loaderBinding, pagedListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (baseViewHolder instanceof ReviewViewHolder) {
            ReviewOutput reviewOutput3 = (ReviewOutput) getItem(i);
            // A null item leaves the holder's view model as it was last bound.
            if (reviewOutput3 != null) {
                ReviewViewHolder reviewViewHolder = (ReviewViewHolder) baseViewHolder;
                ReviewFormViewModel viewModel = reviewViewHolder.viewModel;
                // The whole review is stored on the view model next to the derived fields set
                // below.
                viewModel.selectedReview = reviewOutput3;

                // Author shown as first name plus upper-cased last name initial
                UserShort user = reviewOutput3.getReviewer();
                // Each reviewer lookup is null-checked on its own, so a missing reviewer turns
                // every name field into empty text rather than throwing.
                String firstName = user != null ? user.getFirstName() : null;
                StringBuilder authorBuilder = new StringBuilder().append(firstName != null ? firstName : "").append(" ");
                UserShort initialOwner = reviewOutput3.getReviewer();
                String lastName;
                String initial;
                // StringsKt.take(lastName, 1) gives the first character, or an empty string for an
                // empty last name. A last name "brown" yields the initial "B", while a missing
                // reviewer produces just " ." as the name.
                if (initialOwner != null && (lastName = initialOwner.getLastName()) != null) {
                    initial = Strings.toUpperCaseChecked("Locale.getDefault()", StringsKt.take(lastName, 1),
                            "(this as java.lang.String).toUpperCase(locale)");
                } else {
                    initial = "";
                }
                viewModel.reviewerName.set(authorBuilder.append(initial).append(".").toString());
                // The rating is copied directly from the review with no conversion.
                viewModel.rating.set(reviewOutput3.getRating());

                String avatarUrl = null;
                UserShort avatarOwner = reviewOutput3.getReviewer();
                if (avatarOwner != null) {
                    DocumentOutput avatar = avatarOwner.getAvatar();
                    if (avatar != null) {
                        avatarUrl = avatar.getUrl();
                    }
                }
                // The avatar URL goes into errorText and is null when the reviewer or the avatar
                // is missing. The formatted creation date goes into reviewText on the next line.
                viewModel.errorText.set(avatarUrl);
                // The date is formatted with the context that the view model received from the
                // row's root view.
                viewModel.reviewText.set(ViewBindingsKt.formatDate(viewModel.context, reviewOutput3.getCreatedAt()));
                // getJob() is dereferenced without a check, so every bound review must carry a
                // job.
                viewModel.title.set(reviewOutput3.getJob().getTitle());

                // Full author name in blue, followed by the quoted review text
                SpannableBuilder spannableBuilder = new SpannableBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                UserShort author = reviewOutput3.getReviewer();
                String authorFirstName;
                if (author == null || (authorFirstName = author.getFirstName()) == null) {
                    authorFirstName = "";
                }
                StringBuilder nameWithSpace = nameBuilder.append(authorFirstName).append(" ");
                UserShort authorAgain = reviewOutput3.getReviewer();
                String authorLastName;
                if (authorAgain == null || (authorLastName = authorAgain.getLastName()) == null) {
                    authorLastName = "";
                }
                // The name segment is built from the first name, a space and the last name, each
                // empty when absent, and the whole segment is coloured colorBlue.
                spannableBuilder.append(Strings.appendAndBuild(nameWithSpace, authorLastName, "."),
                        new ForegroundColorSpan(ContextCompat.getColor(viewModel.context, R.color.colorBlue)));
                spannableBuilder.append(" ");
                StringBuilder quoteBuilder = new StringBuilder().append('"');
                String text = reviewOutput3.getContent();
                // The content is wrapped in double quotes and coloured
                // subtext_color_with_light_bg. Null content still produces a pair of empty quotes.
                spannableBuilder.append(quoteBuilder.append(text != null ? text : "").append('"').toString(),
                        new ForegroundColorSpan(ContextCompat.getColor(viewModel.context, R.color.subtext_color_with_light_bg)));
                viewModel.formattedText.set(spannableBuilder.build());
            }
        } else if (baseViewHolder instanceof StateViewHolder) {
            StateViewHolder stateViewHolder = (StateViewHolder) baseViewHolder;
            PageState state = this.networkState;
            // A null networkState is shown as SUCCESS, so the loader never receives null.
            stateViewHolder.setNetworkState(state == null ? PageState.SUCCESS : state);
        }
    }

    public ReviewAdapter(ReviewPagedActions reviewPagedActions) {
        super(DIFF_CALLBACK, reviewPagedActions);
        this.pagedCallback = reviewPagedActions;
    }

    public final class ReviewViewHolder extends BaseViewHolder implements ReviewListActions {
        public final RatingItemBinding binding;
        public ReviewFormViewModel viewModel;

        @Override
        public void showReview(ReviewOutput reviewOutput) {
            // Selecting a review goes to onReviewSelected. This is separate from the indexed
            // callback below, which also carries the row position.
            ReviewAdapter.this.pagedCallback.onReviewSelected(reviewOutput);
        }

        @Override
        public void onItem(ReviewOutput item) {
            // The position is NO_POSITION (-1) when the holder is not bound to a row, and it is
            // passed on as is.
            ReviewAdapter.this.pagedCallback.onIndexed((ReviewOutput) item, getAbsoluteAdapterPosition());
        }

        public ReviewViewHolder(RatingItemBinding ratingItemBinding) {
            super(ratingItemBinding.getRoot());
            this.binding = ratingItemBinding;
            View root2 = ratingItemBinding.getRoot();
            Context context = root2.getContext();
            // The view model takes the row's own context, which onBindViewHolder later needs for
            // date formatting and colour lookups.
            ReviewFormViewModel reviewFormViewModel = new ReviewFormViewModel(context);
            this.viewModel = reviewFormViewModel;
            ratingItemBinding.setViewModel(reviewFormViewModel);
            // Making the holder the presenter lets layout actions reach showReview and onItem.
            ratingItemBinding.setPresenter(this);
            ratingItemBinding.executePendingBindings();
        }
    }

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<ReviewOutput>() {
            @Override
            public boolean areItemsTheSame(ReviewOutput reviewOutput, ReviewOutput reviewOutput2) {
                // Rows with equal ids count as the same review. Contents are compared with equals
                // over the whole ReviewOutput, so any field change rebinds the row.
                return reviewOutput.getId() == reviewOutput2.getId();
            }

            @Override
            public boolean areContentsTheSame(ReviewOutput reviewOutput, ReviewOutput reviewOutput2) {
                return Intrinsics.areEqual(reviewOutput, reviewOutput2);
            }
        };
    }

}
