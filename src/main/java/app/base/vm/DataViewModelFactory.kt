/*
 * Builds a ServiceSelectionViewModel from an Application and a ServiceApi, asking both providers
 * anew on every get.
 */
package app.base.vm

import android.app.Application
import app.obrabex.repository.ServiceApi
import javax.inject.Provider

/**
 * Only a Provider, not a ViewModelProvider.Factory, so its caller decides how often get runs.
 */
class DataViewModelFactory(
    private val applicationProvider: Provider<Application>,
    private val usecaseProvider: Provider<ServiceApi>
) : Provider<ServiceSelectionViewModel> {
    /**
     * Every call builds a new [ServiceSelectionViewModel].
     */
    override fun get(): ServiceSelectionViewModel =
        ServiceSelectionViewModel(applicationProvider.get(), usecaseProvider.get())
}
