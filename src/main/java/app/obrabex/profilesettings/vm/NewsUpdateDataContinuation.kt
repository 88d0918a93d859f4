/*
 * Fetches one news detail by id, stores it on the view model and rebinds it. Loading and errors
 * are ignored.
 */
package app.obrabex.profilesettings.vm

suspend fun NewsUpdateDataContinuation(viewModel: NewsDetailViewModel, newsId: Int) {
    viewModel.newsUsecase.getNewsDetail(
        onLoading = { },
        onSuccess = { output ->
            viewModel.item = output
            viewModel.bindItem()
        },
        onError = {},
        page = newsId
    )
}
