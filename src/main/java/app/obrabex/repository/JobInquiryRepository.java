/*
 * Declares one query that returns a Listing of job inquiries, selected by three integer ids.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.Listing;

public interface JobInquiryRepository {
    Listing<JobInquries> listJobInquiries(int firstId, int secondId, int thirdId);
}
