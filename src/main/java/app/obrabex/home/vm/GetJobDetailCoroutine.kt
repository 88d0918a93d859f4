/*
 * Loads the job for the view model's selected index and, on success, fills the view model's job
 * state and its paged offers and questions before reporting completion; errors pass straight to
 * the caller.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

class GetJobDetailCoroutine(
    private val viewModel: JobDetailViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (Message) -> Unit,
) {
    suspend fun run() {
        viewModel.useCase.getJob(
            onStart,
            { job ->
                viewModel.selectedIndex = job.job.id

                viewModel.job4 = job.job

                viewModel.bindJob(job.job)

                viewModel.pagedInquiries.value =
                    viewModel.useCase.pageJobInquiries(
                        job.offers
                    )

                viewModel.pagedQuestions.value =
                    viewModel.useCase.pageJobInquiries(
                        job.questions
                    )

                onComplete.invoke()
            },
            onError,
            viewModel.selectedIndex
        )
    }

}
