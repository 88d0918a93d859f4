/*
 * Builds a PlacesViewModel from the Application and LocationViewModel providers, resolving both
 * again on each get.
 */
package app.base.vm

import android.app.Application
import app.obrabex.repository.LocationViewModel
import javax.inject.Provider

class PlacesViewModelFactory(
    private val applicationProvider: Provider<Application>,
    private val locationUseCaseProvider: Provider<LocationViewModel>
) : Provider<PlacesViewModel> {
    /**
     * Every call builds a new [PlacesViewModel].
     */
    override fun get(): PlacesViewModel =
        PlacesViewModel(applicationProvider.get(), locationUseCaseProvider.get())
}
