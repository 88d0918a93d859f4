/*
 * Holds the rating form's state as observables for binding, plus plain fields that the screen
 * sets. No logic runs here, and the review submitter is only stored. The tip comes from one source
 * at a time, switched by isPriceSet, while selectedIndex records which preset was picked.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.repository.ReviewSubmitter
import app.validation.fields.FieldState

/**
 * Rate-user form with an optional tip: the rating, the review text, the tip picked from three
 * presets (minTip, +5, +10) or typed in, and the user reviewed.
 */
class OfferEditViewModel(
    application: Application,
    val usecase: ReviewSubmitter
) : BaseViewModel(application) {

    /** The review text. */
    @JvmField
    val titleInput = FieldState()

    /** The typed tip amount, used while isPriceSet is true. */
    @JvmField
    val descriptionInput = FieldState()

    /** The rating given, in whole stars. */
    @JvmField
    val lengthCount = ObservableInt(0)

    @JvmField
    val isNegotiable = ObservableBoolean(false)

    /** The reviewed user's avatar URL. */
    @JvmField
    val selectedCategory = ObservableField<String>()

    /** The reviewed user's name. */
    @JvmField
    val titleText = ObservableField("")

    /**
     * Starts at 1.0, which makes the presets 1, 6 and 11.
     */
    @JvmField
    val minTip = ObservableDouble(1.0)

    @JvmField
    val currency = ObservableField("")

    /** True while the tip is typed in rather than picked from the presets. */
    @JvmField
    val isPriceSet = ObservableBoolean(false)

    /** The preset tip picked: 0, 1 or 2, or -1 for none. */
    val selectedIndex = MutableLiveData(-1)

    /**
     * Defaults to 0; this class never reads it.
     */
    var selectedColumn = 0

    /**
     * Defaults to -1; this class never reads it.
     */
    var selectedRow = -1

    /**
     * Null until the screen sets it.
     */
    var user: UserShort? = null
}
