/*
 * Loads the language list into a searchable list view model and sets its title. The load goes
 * through the language repository in viewModelScope.
 */
package app.obrabex.authentication.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.vm.SearchListViewModel
import app.obrabex.datainterfaces.models.Language
import app.obrabex.repository.LanguageRepository
import kotlinx.coroutines.launch

class LanguageListViewModel(
    application: Application,
    val languageListUsecase: LanguageRepository,
) : SearchListViewModel<Language>(application) {
    init {
        title.set(getString(com.app.aydo.R.string.languages))
    }

    /**
     * The base class's helpers turn the loading and items callbacks into handlers that also call
     * updateView; errors are shown first and the view is updated after that.
     */
    override fun load(updateView: () -> Unit) {
        viewModelScope.launch {
            languageListUsecase.getLanguages(
                createLoadingHandler(updateView),
                createItemsHandler(updateView),
                onError = {
                    showError(it.code, it.message)
                    updateView()
                },
            )
        }
    }
}
