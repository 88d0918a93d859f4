package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.JobAlertPage;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.api.JobAlertApi2;
import app.obrabex.repositories.remote.api.JobAlertApi;

import k.a.j0;

import q.r.c.j;

import w.a0;

/**
 * Passes each call straight through to JobAlertApi.
 */
public final class JobAlertRepositoryImpl implements JobAlertApi2 {
    public final JobAlertApi jobAlertApi;

    public JobAlertRepositoryImpl(JobAlertApi api) {
        j.e(api, "api");
        jobAlertApi = api;
    }

    @Override
    public j0<a0<JobAlertOutput>> createJobAlert(JobAlertInput body) {
        j.e(body, "body");
        return jobAlertApi.createJobAlert(body);
    }

    @Override
    public j0<a0<Message>> deleteJobAlert(int alertId) {
        return jobAlertApi.deleteJobAlert(alertId);
    }

    /**
     * updateJobAlert maps onto JobAlertApi.editJobAlert. alertId and body are forwarded in that
     * order.
     */
    @Override
    public j0<a0<JobAlertOutput>> updateJobAlert(int alertId,
                                                 JobAlertInput body) {
        j.e(body, "body");
        return jobAlertApi.editJobAlert(alertId, body);
    }

    @Override
    public j0<a0<JobAlertPage>> getJobAlertList(int userId,
                                                String language) {
        return jobAlertApi.getJobAlertList(userId, language);
    }
}
