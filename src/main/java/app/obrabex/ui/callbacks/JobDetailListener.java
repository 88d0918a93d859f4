/*
 * TextCallback for a job detail screen. It covers tab changes, offers, and editing, deleting,
 * cancelling, publishing and sharing a job. It also covers messages, ratings, reports, map and
 * location events, documents, inquiries, counts and a toggle. Each method receives the affected
 * object directly, such as a JobOutput, JobMinimal, UserShort or JobInquries, or primitive values
 * such as positions and ids.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.JobMinimal;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.ReportType;
import app.obrabex.datainterfaces.models.UserShort;

import com.google.android.gms.maps.model.LatLng;

public interface JobDetailListener extends TextCallback {

    void onTabSelected(int tabPosition);
    /**
     * An offer is reported with the job id, an int state, the user, a notification title and the
     * total price as a double.
     */
    void onOfferPlaced(int jobId, int state, UserShort user, String notificationTitle, double totalPrice);

    void onJobEdited(JobOutput job);
    void onJobDeleted(JobOutput job);

    void onJobCancelled(JobOutput job);
    void onJobMinimalSelected(JobMinimal job);

    void onUserInvited(UserShort user);
    void onMessageSent(int messageType, String text);

    void onRatingSubmitted(int id, int rating, int type, String text);
    void onReportSubmitted(ReportType user, int position);
    void onMapLoaded();
    /**
     * The picked point arrives as a Maps LatLng.
     */
    void onLocationPicked(LatLng latLng);
    void onJobPublished(JobOutput job);
    void onDocumentOpened(DocumentOutput document);
    void onJobShared(JobOutput job);
    void onDataChanged();
    /**
     * Inquiry events pair the list position with the JobInquries object.
     */
    void onInquiryReceived(int position, JobInquries inquiry);
    void onInquiryAmountChanged(int position, JobInquries inquiry);
    void onJobInquiryLinked(JobOutput job, JobInquries inquiry);
    void onCountChanged(int newCount);
    void onToggled(boolean isToggled);
}
