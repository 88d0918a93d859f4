/*
 * Builds a SelectionViewModel from the provider's Application, a new one on every get.
 */
package app.base.vm

import android.app.Application
import javax.inject.Provider

class SelectionViewModelFactory(
    private val applicationProvider: Provider<Application>
) : Provider<SelectionViewModel> {
    /**
     * Every call builds a new [SelectionViewModel].
     */
    override fun get(): SelectionViewModel = SelectionViewModel(applicationProvider.get())
}
