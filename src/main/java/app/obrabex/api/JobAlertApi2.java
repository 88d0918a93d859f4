package app.obrabex.api;

import app.obrabex.datainterfaces.models.JobAlertInput;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.JobAlertPage;
import app.obrabex.datainterfaces.models.Message;

import k.a.j0;

import w.a0;

public interface JobAlertApi2 {

    j0<a0<JobAlertPage>> getJobAlertList(int size, String cursor);

    /**
     * Update and create take the same JobAlertInput. Update also needs the id of the alert.
     */
    j0<a0<JobAlertOutput>> updateJobAlert(int id, JobAlertInput input);

    j0<a0<JobAlertOutput>> createJobAlert(JobAlertInput input);

    j0<a0<Message>> deleteJobAlert(int id);

}
