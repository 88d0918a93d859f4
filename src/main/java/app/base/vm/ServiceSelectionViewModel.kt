/*
 * Search list view model for picking a skill: it titles the list from a string resource and loads
 * services through ServiceApi.getSkillsServices in the view model's scope.
 */
package app.base.vm

import android.app.Application
import app.obrabex.datainterfaces.models.Service
import app.obrabex.repository.ServiceApi
import com.app.aydo.R
import kotlinx.coroutines.launch

/**
 * Implementation of SearchListViewModel ViewModel
 */
class ServiceSelectionViewModel(
    application: Application,
    private val usecase: ServiceApi
) : SearchListViewModel<Service>(application) {

    /** The services already chosen; picking one of them again is refused. */
    var selectedServices: ArrayList<Service> = ArrayList()

    init {
        title.set(getString2(R.string.choose_skill))
        empty.set(false)
    }

    override fun load(updateView: () -> Unit) {
        scope.launch {
            // A failure is shown through showError and then updateView runs, so the view refreshes
            // on errors too.
            usecase.getSkillsServices(
                createLoadingHandler(updateView),
                createItemsHandler(updateView),
                { showError(it.code, it.message); updateView() },
                null
            )
        }
    }
}
