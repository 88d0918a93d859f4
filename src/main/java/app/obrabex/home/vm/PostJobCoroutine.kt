/*
 * Gathers the form state into one addUpdateJob call, putting defaults in place of absent values.
 * Each value is read into a local before the call. The values are passed by position, so their
 * order must follow addUpdateJob's parameter order.
 */
package app.obrabex.home.vm

suspend fun AddUpdateJobViewModel.postJob(
    statusId: Int
) {
    // hasLoaded is set before the request is sent.
    hasLoaded = true
    val jobId                     = if (isEditing.get().not()) job2?.id else null
    val jobTitle                  = titleField.value.orEmpty()
    val jobDescription            = descriptionField.value.orEmpty()
    val isAnytimeFormatted        = if (isAnytime.get().not()) 1 else 0
    val scheduledDate             = scheduleTime
    // A null budget is sent as 0.0.
    val budgetAmount              = budgetField.value?.toDouble() ?: 0.0
    // A null selectedService sends -1.
    val serviceId                 = selectedService?.id ?: -1
    val locationDetail            = location
    // toList takes copies of the attachment lists as they are now, and a null list becomes empty.
    val imageUris                 = imageAttachments.value?.toList().orEmpty()
    val fileUris                  = fileAttachments.value?.toList().orEmpty()
    val generalAttachmentUris     = otherAttachments.value?.toList().orEmpty()
    val jobTypeId                 = jobTitleLive.value.orEmpty()
    val isCreatingNewJob          = isCreating.get()

    useCase.addUpdateJob(
        jobId,
        jobTitle,
        jobDescription,
        isAnytimeFormatted,
        scheduledDate,
        budgetAmount,
        serviceId,
        locationDetail,
        imageUris,
        fileUris,
        generalAttachmentUris,
        statusId,
        jobTypeId,
        isCreatingNewJob
    )
}
