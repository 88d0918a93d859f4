/*
 * Builds a new ReportViewModel on each get from fresh provider results.
 */
package app.base.vm

import android.app.Application
import app.obrabex.repository.ReportSubmitter
import javax.inject.Provider

/**
 * The providers come in the reverse of ReportViewModel's constructor order, which takes the
 * application first.
 */
class ReportViewModelFactory(
    private val useCaseProvider: Provider<ReportSubmitter>,
    private val applicationProvider: Provider<Application>
) : Provider<ReportViewModel> {
    /**
     * Every call builds a new [ReportViewModel].
     */
    override fun get(): ReportViewModel =
        ReportViewModel(applicationProvider.get(), useCaseProvider.get())
}
