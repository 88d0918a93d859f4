/*
 * Declares job-alert list, create, update and delete calls; update and delete address an alert by
 * int id, the list pages by size and cursor, and delete returns only a Message.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.JobAlertPage;
import app.obrabex.datainterfaces.models.Message;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface JobAlertApi2 {

    Deferred<Response<JobAlertPage>> getJobAlertList(int size, String cursor);

    Deferred<Response<JobAlertOutput>> updateJobAlert(int id, JobAlertInput input);

    Deferred<Response<JobAlertOutput>> createJobAlert(JobAlertInput input);

    Deferred<Response<Message>> deleteJobAlert(int id);

}
