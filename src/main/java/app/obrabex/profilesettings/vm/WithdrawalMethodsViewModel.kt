/*
 * Shows the user's withdrawal methods as a paged list. The screen title is set once when the view
 * model is built, and the items come from the listing that usecase returns through fetchListing.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import app.base.vm.ListViewModel
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.repository.WithdrawalMethodListViewModel
import com.app.aydo.R

/**
 * Paged list of the user's withdrawal methods
 */
class WithdrawalMethodsViewModel(
    application: Application,
    private val usecase: WithdrawalMethodListViewModel
) : ListViewModel<WithdrawalMethodOutput>(application) {

    /**
     * Runs after ListViewModel's constructor, so title and getString2 are ready here.
     */
    init {
        title.set(getString2(R.string.withdrawal_methods))
    }

    override fun fetchListing(): Listing<WithdrawalMethodOutput> = usecase.getWithdrawalMethods()
}
