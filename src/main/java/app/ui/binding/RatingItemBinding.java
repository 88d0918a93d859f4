/*
 * Keeps a review row's avatar image, rating bar and three text views as final references, together
 * with the bindable presenter and form model fields that a subclass assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.ReviewFormViewModel;
import app.profile.view.ReviewListActions;

/**
 * Abstract base for the review item layout binding. A subclass supplies the five views, implements
 * the setters and binds presenter and viewModel.
 */
public abstract class RatingItemBinding extends ViewDataBinding {


    public static final int NO_FLAGS=0;


    // variables

    @Bindable public ReviewListActions presenter;
    @Bindable public ReviewFormViewModel viewModel;

    // views
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView commentView;

    public RatingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView,
            RatingBar ratingBar, TextView nameView, TextView dateView, TextView commentView) {
        // localFieldCount passes to the base class unchanged and sets how many observable slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, with no check of its own.
        this.avatarView = avatarView;
        this.ratingBar = ratingBar;
        this.nameView = nameView;
        this.dateView = dateView;
        this.commentView = commentView;
    }

    public abstract void setPresenter(@Nullable ReviewListActions presenter);
    public abstract void setViewModel(@Nullable ReviewFormViewModel viewModel);

}
