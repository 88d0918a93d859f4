/*
 * Assigns a job to an offer with a payment type; paymentId may be null.
 */
package app.obrabex.datainterfaces.models

data class JobAssignmentInput(val jobId: Int,
                              val offerId: Int,
                              val paymentType: Int,
                              val paymentId: Int?)
