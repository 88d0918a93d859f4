/*
 * Plain observable holder for one portfolio row; it extends ViewModel but has no constructor
 * arguments and no logic. All fields are public and mutable, and they start neutral: no item, an
 * empty title, no image, media type 0 and drag off.
 */
package app.obrabex.profilesettings.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.PortfolioOutput

/**
 * Row model of one portfolio item; the adapter fills it on each bind.
 */
class PortfolioDetailViewModel : ViewModel() {

    /**
     * The row's source item; it is null until bound.
     */
    @JvmField
    var item: PortfolioOutput? = null

    @JvmField
    val title = ObservableField<String?>("")

    /**
     * Has no initial value, so it starts null, while the title starts as an empty string.
     */
    @JvmField
    val imageUrl = ObservableField<String?>()

    /**
     * 0 no media, 1 image, 2 video.
     */
    @JvmField
    val mediaType = ObservableInt(0)

    /**
     * Shows the drag handle while the list can be reordered.
     */
    @JvmField
    val dragEnabled = ObservableBoolean(false)
}
