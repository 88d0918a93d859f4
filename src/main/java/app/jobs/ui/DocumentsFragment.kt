package app.jobs.ui

import androidx.lifecycle.ViewModelProvider
import app.obrabex.ui.fragments.BaseFragment

/**
 * Fallback page of the home pager for a position past the five tabs; it has no view of its own.
 */
class DocumentsFragment : BaseFragment() {

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
