/*
 * Turns one job into the strings, colors and visibility flags that a job card binds to. The
 * constructor resolves five colors from the given context. After that, bind overwrites every text
 * and visibility field from the job and keeps the job for getItem, using statusName to turn the
 * status code and an expiry check into a label. Each bind sets all of those fields, so nothing
 * from a previously bound job lingers when a row is reused. bind never touches isBusy or the
 * colors.
 */
package app.obrabex.home.vm;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.JobOutput;
import app.ui.common.ViewBindingsKt;

import com.app.aydo.R;

import java.util.Locale;

/**
 * Row state for one job card. The colors are resolved once, from the context given at
 * construction; the texts take the job's values in bind.
 */
public final class JobItemViewModel extends ViewModel {
    public final ObservableField<String> timeText = new ObservableField<>("");
    public final ObservableField<String> locationText = new ObservableField<>("");
    public final ObservableField<String> categoryText = new ObservableField<>("");
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> clientImageUrl = new ObservableField<>();
    public final ObservableField<String> offersText = new ObservableField<>("");
    public final ObservableField<String> budgetText = new ObservableField<>("");

    public final ObservableInt categoryColor;
    public final ObservableInt backgroundColor;
    public final ObservableInt titleColor;
    public final ObservableInt highlightColor;
    /**
     * Both flags start hidden; bind sets them again on every call.
     */
    public final ObservableInt categoryVisibility = new ObservableInt(View.GONE);
    public final ObservableInt offersVisibility = new ObservableInt(View.GONE);
    public final ObservableInt textColor;

    public final ObservableBoolean isBusy = new ObservableBoolean(false);

    public final Context context;
    private JobOutput item;

    public JobItemViewModel(Context context) {
        super();
        this.context = context;
        // All five colors are fixed here, and bind never changes them.
        this.categoryColor = new ObservableInt(ContextCompat.getColor(context, R.color.category_color_1));
        this.backgroundColor = new ObservableInt(ContextCompat.getColor(context, R.color.background_color_blue));
        this.textColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorBlue));
        this.highlightColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorHighlighted));
        this.titleColor = new ObservableInt(ContextCompat.getColor(context, R.color.text_color_opposite));
    }

    /** The job last given to bind, or null before the first bind. */
    public final JobOutput getItem() {
        return item;
    }

    /** Fills the card from the job: schedule date and time, place, service, status, offers and amount. */
    public final void bind(JobOutput job) {
        this.item = job;
        titleText.set(job.getTitle());
        // A missing service gives empty text and a hidden category.
        categoryText.set(job.getService() != null ? job.getService().getName() : "");
        categoryVisibility.set(job.getService() != null ? View.VISIBLE : View.GONE);
        // jobType 1 shows the "anywhere" string; any other type shows the address or "".
        Integer jobType = job.getJobType();
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        if (jobType != null && jobType == 1) {
            locationText.set(context.getString(R.string.anywhere));
        } else {
            locationText.set(job.getLocation() != null ? job.getLocation().getAddress() : "");
        }
        // A job with no schedule shows when it was posted.
        if (job.getSchedule() != null) {
            dateText.set(job.getSchedule().toString("EEE MMM dd"));
            timeText.set(job.getSchedule().toString("hh:mm aa"));
        } else {
            dateText.set("");
            timeText.set(ViewBindingsKt.formatTimeAgo(context, job.getCreatedAt()));
        }
        // An unscheduled job never counts as expired, whatever its status.
        boolean expired = job.getSchedule() != null && job.getSchedule().isBeforeNow();
        statusText.set(statusName(job.getStatus(), expired));
        // A missing owner or a missing avatar leaves the image URL null.
        clientImageUrl.set(job.getOwner() != null && job.getOwner().getAvatar() != null ? job.getOwner().getAvatar().getUrl() : null);
        // Set even for zero offers, giving "0 " plus the offered text, though the next step then
        // hides it.
        offersText.set(job.getTotalOffers() + " " + context.getString(R.string.offered));
        offersVisibility.set(job.getTotalOffers() > 0 ? View.VISIBLE : View.GONE);
        // Status 1 or below shows the budget, 2 or above the accepted amount, falling back to price.
        double amount;
        // For example, status 1 with no budget shows 0.0, while status 2 with no assignment and a
        // price of 12.34 shows 12.3 with the currency.
        if (job.getStatus() <= 1) {
            amount = job.getBudget() != null ? job.getBudget() : 0.0;
        } else {
            amount = job.getAssignment() != null
                    ? job.getAssignment().getAcceptedAmount() : job.getPrice();
        }
        // Locale.ENGLISH keeps the dot decimal and Western digits on any device language. %.1f
        // rounds half up to one decimal, so 7.25 is shown as 7.3.
        budgetText.set(String.format(Locale.ENGLISH, "%.1f %s", amount, job.getCurrency()));
    }

    /** Status names as BindingAdapters.setJobStatusText gives them; an unknown status shows "". */
    private String statusName(int status, boolean expired) {
        // Only status 1 depends on expiry: an open job past its schedule reads as expired. Any
        // code outside 0 to 7 gives an empty label.
        switch (status) {
            case 0: return context.getString(R.string.draft);
            case 1: return context.getString(expired ? R.string.expired : R.string.open);
            case 2: return context.getString(R.string.assigned);
            case 3: return context.getString(R.string.completed);
            case 4: return context.getString(R.string.disputed);
            case 5: return context.getString(R.string.reviewed);
            case 6: return context.getString(R.string.refunded);
            case 7: return context.getString(R.string.cancelled);
            default: return "";
        }
    }
}
