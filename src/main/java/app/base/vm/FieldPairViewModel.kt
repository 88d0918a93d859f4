/*
 * Two observable labels, first and second, that start empty and change only when set from outside.
 */
package app.base.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * The labels of a dialog's two buttons
 */
class FieldPairViewModel : ViewModel() {

    @JvmField
    val first: ObservableField<String> = ObservableField("")

    @JvmField
    val second: ObservableField<String> = ObservableField("")
}
