/*
 * TextCallback for actions inside a job: opening a document, submitting a report or a rating,
 * handling inquiries by list position, inviting a user and linking an inquiry to a job. The rating
 * arrives as plain ints for id, value and type, with free text alongside.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.ReportType;
import app.obrabex.datainterfaces.models.UserShort;

public interface JobActionsListener extends TextCallback {

    void onDocumentOpened(DocumentOutput document);
    void onReportSubmitted(ReportType user, int position);
    void onRatingSubmitted(int id, int rating, int type, String text);
    void onInquiryReceived(int position, JobInquries inquiry);
    void onInquiryAmountChanged(int position, JobInquries inquiry);
    void onUserInvited(UserShort user);
    void onJobInquiryLinked(JobOutput job, JobInquries inquiry);
}
