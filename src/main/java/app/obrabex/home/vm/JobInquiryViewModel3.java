/*
 * Maps one job inquiry to row bindings. setJobOutput stores the inquiry and derives the author
 * title, the avatar URL, the content text, a relative time and three visibility flags from it.
 * getJobOutput throws if it is read before the setter has run, and its error message names the
 * property item.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.ui.common.ViewBindingsKt;

public final class JobInquiryViewModel3 extends ViewModel {
    public final Context context;
    public JobInquries jobOutput;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> ownerImage = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> timeDate = new ObservableField<>("");
    public final ObservableBoolean isPaidHidden = new ObservableBoolean(false);
    public final ObservableBoolean isUrgentVisible = new ObservableBoolean(false);
    public final ObservableBoolean isLineVisible = new ObservableBoolean(true);

    public JobInquiryViewModel3(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final JobInquries getJobOutput() {
        JobInquries jobInquries = this.jobOutput;
        if (jobInquries != null) {
            return jobInquries;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setJobOutput(JobInquries jobInquries) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobInquries, "item");
        this.jobOutput = jobInquries;
        ObservableField<String> observableField = this.title;
        String name = jobInquries.getUser().getFirstName();
        // Only the first character of the last name is kept and upper-cased with the default
        // locale. For example, Sam and lee give "Sam L.", and an empty last name gives "Sam ."
        // with a space before the dot.
        String upperCase = kotlin.text.StringsKt.take(jobInquries.getUser().getLastName(), 1).toUpperCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
        observableField.set(name + " " + upperCase + ".");
        ObservableField<String> observableField2 = this.ownerImage;
        DocumentOutput photo = jobInquries.getUser().getAvatar();
        // A missing avatar sets the image field to null, not to an empty string.
        observableField2.set(photo == null ? null : photo.getUrl());
        this.content.set(jobInquries.getContent());
        // The creation time is shown relative to now through the shared formatTimeAgo binding
        // helper.
        this.timeDate.set(ViewBindingsKt.formatTimeAgo(this.context, jobInquries.getCreatedAt()));
        // The three flags copy booleans straight from the inquiry: byJobOwner goes to
        // isPaidHidden, isMine to isUrgentVisible and showLine to isLineVisible.
        this.isPaidHidden.set(jobInquries.getByJobOwner());
        this.isUrgentVisible.set(jobInquries.isMine());
        this.isLineVisible.set(jobInquries.getShowLine());
    }
}
