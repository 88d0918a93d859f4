/*
 * Holds one observable image reference for the viewer, which stays null until set from outside.
 */
package app.base.vm

import android.app.Application
import androidx.databinding.ObservableField

/**
 * ViewModel holding the image being viewed, as a file path or a Uri
 */
class SelectionViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val selection: ObservableField<Any> = ObservableField()
}
