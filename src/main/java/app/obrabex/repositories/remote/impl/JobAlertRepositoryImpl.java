/*
 * Implements JobAlertApi2 by forwarding create, delete, update and list calls for job alerts to
 * the job-alert API set in the constructor, adding only null checks on request bodies.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.JobAlertPage;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.api.JobAlertApi2;
import app.obrabex.repositories.remote.api.JobAlertApi;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class JobAlertRepositoryImpl implements JobAlertApi2 {
    public final JobAlertApi jobAlertApi;

    public JobAlertRepositoryImpl(JobAlertApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        jobAlertApi = api;
    }

    @Override
    public Deferred<Response<JobAlertOutput>> createJobAlert(JobAlertInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return jobAlertApi.createJobAlert(body);
    }

    @Override
    public Deferred<Response<Message>> deleteJobAlert(int alertId) {
        return jobAlertApi.deleteJobAlert(alertId);
    }

    @Override
    public Deferred<Response<JobAlertOutput>> updateJobAlert(int alertId,
                                                 JobAlertInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // The update goes through the API's editJobAlert method, with the alert id and body passed
        // through unchanged.
        return jobAlertApi.editJobAlert(alertId, body);
    }

    @Override
    public Deferred<Response<JobAlertPage>> getJobAlertList(int userId,
                                                String language) {
        // Alerts are listed for one user id in one language; both values go to the API unchanged.
        return jobAlertApi.getJobAlertList(userId, language);
    }
}
