/*
 * Shows a searchable list of nationalities whose title comes from a string resource, fetching the
 * items through NationalityApi in the view model's scope.
 */
package app.obrabex.authentication.vm

import android.app.Application
import app.obrabex.datainterfaces.models.Nationality
import app.obrabex.repository.NationalityApi
import app.base.vm.SearchListViewModel
import com.app.aydo.R
import kotlinx.coroutines.launch

class NationalityListViewModel(application: Application, nationalityListUsecase: NationalityApi) : SearchListViewModel<Nationality>(application) {

    private val nationalityUsecase = nationalityListUsecase

    init {
        title.set(getString(R.string.nationality))
    }

    override fun load(updateView: () -> Unit) {
        scope.launch {
            // Loading state and items go through the SearchListViewModel handlers; the trailing
            // lambda handles failures by passing the error's code and message to showError, then
            // calls updateView like the other handlers.
            nationalityUsecase.loadNationalities(createLoadingHandler(updateView), createItemsHandler(updateView)){
                showError(it.code,it.message)
                updateView.invoke()
            }
        }
    }
}
