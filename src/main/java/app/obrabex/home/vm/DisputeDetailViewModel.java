/*
 * Holds the observable fields that a dispute detail screen binds to, and fills them from one
 * DisputeOutput in bind(). The constructor gives every field an empty or sentinel value and loads
 * the dispute reason list in both English and Arabic, which bind() uses to show a reason in the
 * device language. bind() derives the reference, dates, reason, party names, avatar URLs, document
 * list and status text, then sets a second party only for status codes 2 and 3.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.UserShort;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.DisputeViewModel;

import com.app.aydo.R;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.base.AbstractDateTime;

import util.text.Strings;

public final class DisputeDetailViewModel extends BaseViewModel {

    public final ObservableField<String> documentDate;
    public final MutableLiveData<List<DisputeResponseOutput>> responses;
    public final ObservableField<String> secondDocumentName;
    public final ObservableField<String> submittedText;
    public final ObservableInt documentCount;
    public final DisputeViewModel useCase;
    public final MutableLiveData<List<DocumentOutput>> documents;
    public int selectedIndex;
    public final ObservableField<String> detailText;
    public final ObservableField<String> statusText;
    public final ObservableField<String> postedByText;
    public final ObservableField<String> secondPartyText;
    public final ObservableField<String> shortDate;
    public final ObservableField<String> partyText;
    public final ObservableField<String> dateText;
    public final ObservableField<String> reasonText;
    public final ObservableField<String> documentName;
    public final ObservableField<String> referenceText;
    public final ObservableInt status;

    /**
     * Both hold the same dispute_reasons array loaded under fixed locales; bind() relies on entry
     * i of each being the same reason to translate between them.
     */
    public final String[] reasonsArabic;
    public final String[] reasonsEnglish;

    /**
     * The item, its disputedBy and its job must be non-null, because all three are dereferenced
     * without checks; the job's poster and both avatars may be null. Fields that a branch does not
     * touch keep their previous values, so binding a second item with a status other than 2 or 3
     * leaves the second party from the first item.
     */
    public final void bind(DisputeOutput item) {
        Integer referenceId = item.getReferenceId();
        // Wraps the formatted reference in underline tags and falls back to the dispute id when
        // referenceId is null; for example, a null referenceId and an id of 42 format reference_id
        // with 42.
        this.referenceText.set("<u>" + this.getFormattedString(R.string.reference_id, new Object[]{referenceId != null ? referenceId.intValue() : item.getId()}) + "</u>");
        AbstractDateTime date = item.getCreatedAt();
        // With no createdAt, submittedText and shortDate keep their previous values; otherwise the
        // date is formatted with two patterns, MMM dd, yyyy for the submitted line and dd-MMM-yyyy
        // for the short date.
        if (date != null) {
            ObservableField<String> submitted = this.submittedText;
            Object[] submittedArgs = new Object[]{date.toString("MMM dd, yyyy")};
            submitted.set(this.getFormattedString(R.string.submitted_on, submittedArgs));
            this.shortDate.set(date.toString("dd-MMM-yyyy"));
        }

        // Show the reason in the current language when it matches a known reason.
        String reason = item.getReason();
        Locale locale = Locale.getDefault();
        // Only the language code "ar" counts as Arabic, so every other locale gets the English
        // reasons.
        boolean isArabic = Intrinsics.areEqual(locale.getLanguage(), "ar");
        // Looks the reason up in the English list first. If it is found there and the device is
        // Arabic, the reason becomes the Arabic entry at the same index; if it is found only in
        // the Arabic list and the device is not Arabic, it becomes the English entry. For example,
        // a reason equal to reasonsEnglish[2] on an "ar" device shows reasonsArabic[2]. A reason
        // found in neither list is shown as stored.
        int index1 = kotlin.collections.ArraysKt.indexOf(this.reasonsEnglish, reason);
        int index2 = kotlin.collections.ArraysKt.indexOf(this.reasonsArabic, reason);
        if (index1 >= 0) {
            if (isArabic) {
                reason = this.reasonsArabic[index1];
            }
        } else if (index2 >= 0 && !isArabic) {
            reason = this.reasonsEnglish[index2];
        }

        this.reasonText.set(reason);
        String firstName = item.getDisputedBy().getFirstName();
        // The party name is the first name, a space, the upper-cased result of Strings.take on the
        // last name with 1, and a period.
        String initial = Strings.take(item.getDisputedBy().getLastName(), 1);
        Locale initialLocale = Locale.getDefault();
        String upperInitial = initial.toUpperCase(initialLocale);
        this.partyText.set(firstName + " " + upperInitial + ".");
        DocumentOutput avatar = item.getDisputedBy().getAvatar();
        // The disputing user's avatar URL goes into documentName and is null when there is no
        // avatar.
        this.documentName.set(avatar != null ? avatar.getUrl() : null);
        AbstractDateTime jobDate = item.getJob().getDate();
        // The job date is formatted as dd-MMM-yyyy, or set to null when the job has no date, which
        // replaces the empty default.
        this.documentDate.set(jobDate != null ? jobDate.toString("dd-MMM-yyyy") : null);
        this.status.set(item.getStatus());
        // dateText receives the job title, and detailText receives the dispute summary.
        this.dateText.set(item.getJob().getTitle());
        this.detailText.set(item.getSummary());
        this.documentCount.set(item.getDocs().size());
        // Documents are pushed only when the count is positive, so an item with no docs leaves
        // documents at its previous value, which is the empty list after construction.
        if (this.documentCount.get() > 0) {
            this.documents.setValue(item.getDocs());
        }

        StringBuilder postedBy = new StringBuilder();
        UserShort poster = item.getJob().getPostedBy();
        // The job's poster may be absent, so each access to it and to its last name is guarded;
        // the text follows the same first name, initial and period pattern as partyText.
        postedBy.append(poster != null ? poster.getFirstName() : null).append(" ");
        UserShort posterForInitial = item.getJob().getPostedBy();
        String posterLastName;
        String posterInitial;
        if (posterForInitial != null && (posterLastName = posterForInitial.getLastName()) != null) {
            posterInitial = Strings.take(posterLastName, 1).toUpperCase(Locale.getDefault());
        } else {
            posterInitial = null;
        }
        this.postedByText.set(postedBy.append(posterInitial).append(".").toString());

        int statusCode = item.getStatus();
        // Maps status 0 to on_going, 1 to escalated_to_admin, 2 to resolved_in_favor_of_poster, 3
        // to resolved_in_favor_of_aydoer and any other value to unknown. The label is prefixed
        // with a space and then formatted into status_.
        this.statusText.set(this.getFormattedString(R.string.status_, new Object[]{(new StringBuilder()).append(" ").append(this.getString(statusCode != 0
                ? statusCode != 1
                ? statusCode != 2 ? statusCode != 3 ? R.string.unknown : R.string.resolved_in_favor_of_aydoer
                : R.string.resolved_in_favor_of_poster : R.string.escalated_to_admin : R.string.on_going)).toString()}));
        // Status 2 fills the second party's name and avatar URL from disputedBy.
        if (item.getStatus() == 2) {
            String winnerFirstName = item.getDisputedBy().getFirstName();
            String winnerInitial = Strings.take(item.getDisputedBy().getLastName(), 1);
            Locale winnerLocale = Locale.getDefault();
            String upperWinnerInitial = winnerInitial.toUpperCase(winnerLocale);
            this.secondPartyText.set(winnerFirstName + " " + upperWinnerInitial + ".");
            ObservableField<String> secondDocument = this.secondDocumentName;
            String secondUrl = null;
            DocumentOutput secondAvatar = item.getDisputedBy().getAvatar();
            if (secondAvatar != null) {
                secondUrl = secondAvatar.getUrl();
            }

            secondDocument.set(secondUrl);
        } else if (item.getStatus() == 3) {
            StringBuilder secondParty = new StringBuilder();
            UserShort secondPoster = item.getJob().getPostedBy();
            secondParty.append(secondPoster != null ? secondPoster.getFirstName() : null).append(" ");
            UserShort secondPosterForInitial = item.getJob().getPostedBy();
            String secondLastName;
            String secondInitial;
            if (secondPosterForInitial != null && (secondLastName = secondPosterForInitial.getLastName()) != null) {
                secondInitial = Strings.take(secondLastName, 1).toUpperCase(Locale.getDefault());
            } else {
                secondInitial = null;
            }
            this.secondPartyText.set(secondParty.append(secondInitial).append(".").toString());
            ObservableField<String> secondDocument = this.secondDocumentName;
            String secondUrl = null;
            UserShort secondPosterForAvatar = item.getJob().getPostedBy();
            if (secondPosterForAvatar != null) {
                DocumentOutput secondAvatar = secondPosterForAvatar.getAvatar();
                if (secondAvatar != null) {
                    secondUrl = secondAvatar.getUrl();
                }
            }

            secondDocument.set(secondUrl);
        }
    }

    /**
     * Status starts at -1, outside the 0 to 3 codes that bind() maps, until bind() stores the
     * item's real code.
     */
    public DisputeDetailViewModel(DisputeViewModel usecase, Application application) {
        super(application);
        this.useCase = usecase;
        this.selectedIndex = -1;
        this.status = new ObservableInt(-1);
        this.statusText = new ObservableField("");
        this.reasonText = new ObservableField("");
        this.dateText = new ObservableField("");
        this.detailText = new ObservableField("");
        this.partyText = new ObservableField("");
        this.postedByText = new ObservableField("");
        this.secondPartyText = new ObservableField("");
        // Both avatar fields start as null rather than empty, which matches what bind() stores
        // when there is no avatar.
        this.documentName = new ObservableField();
        this.secondDocumentName = new ObservableField();
        this.documentDate = new ObservableField("");
        this.documentCount = new ObservableInt(0);
        // Both lists start as Kotlin's EmptyList, so observers get an empty, non-null value before
        // bind() runs.
        this.documents = new MutableLiveData(EmptyList.INSTANCE);
        this.responses = new MutableLiveData(EmptyList.INSTANCE);
        this.referenceText = new ObservableField("");
        this.submittedText = new ObservableField("");
        this.shortDate = new ObservableField("");
        // Loads the reason array under explicit English and Arabic locales, whatever the device
        // locale is, so bind() can translate a reason in either direction.
        this.reasonsEnglish = this.getStringArray(R.array.dispute_reasons, new Locale("en"));
        this.reasonsArabic = this.getStringArray(R.array.dispute_reasons, new Locale("ar"));
    }
}
