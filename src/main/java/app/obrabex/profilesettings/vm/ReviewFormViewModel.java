/*
 * Holds bindable fields for a review form: title, text, styled text, rating, reviewer name and an
 * error message, plus the review being edited, if any.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.ReviewOutput;

public final class ReviewFormViewModel extends ViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> reviewText;
    public final ObservableField<SpannableStringBuilder> formattedText;
    public final ObservableInt rating;
    public final ObservableField<String> reviewerName;

    public final ObservableField<String> errorText;
    public final Context context;

    @Nullable
    public ReviewOutput selectedReview;

    public ReviewFormViewModel(@NonNull Context context) {
        super();
        // The Context is kept for the view model's whole lifetime.
        this.context = context;
        this.title = new ObservableField<>("");
        this.reviewText = new ObservableField<>("");
        // formattedText and errorText start null, while the plain text fields start empty and
        // rating starts at 0.
        this.formattedText = new ObservableField<>();
        this.rating = new ObservableInt(0);
        this.reviewerName = new ObservableField<>("");
        this.errorText = new ObservableField<>();
    }
}
