/*
 * Supplies the support-center question list. init sets the title and a loading, non-empty state.
 * load fetches the questions and routes loading and items through the base class's handlers.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.repository.SupportQuestionApi
import app.base.vm.SearchListViewModel
import com.app.aydo.R
import kotlinx.coroutines.launch

class SupportQuestionsViewModel(application: Application, private val supportQuestionsUseCase: SupportQuestionApi) : SearchListViewModel<SupportQuestion>(application) {
    init {
        title.set(getString(R.string.support_center))
        empty.set(false)
        loading.set(true)
    }

    override fun load(updateView: () -> Unit) {
        scope.launch {
            supportQuestionsUseCase.loadSupportQuestions(
                onLoading = createLoadingHandler(updateView),
                onSuccess = createItemsHandler(updateView),
                onError = {
                    showError(it.code, it.message)
                    updateView()
                }
            )
        }
    }
}
