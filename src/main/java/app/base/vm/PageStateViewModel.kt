package app.base.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.PageState

/**
 * State of the loader row shown at the end of a paged list
 */
class PageStateViewModel : ViewModel() {

    /**
     * Null until the first state arrives.
     */
    @JvmField
    val pageState: ObservableField<PageState> = ObservableField()
}
