/*
 * Observable state for one suggestion row: the prediction itself, its text and a selected flag,
 * all set from outside.
 */
package app.base.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * State of one place suggestion row
 */
class PredictionViewModel : ViewModel() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var location: AutocompletePrediction

    /**
     * The suggestion's full text.
     */
    @JvmField
    val text: ObservableField<String> = ObservableField("")

    /**
     * False until set; nothing here unselects the other rows.
     */
    @JvmField
    val selected: ObservableBoolean = ObservableBoolean(false)
}
