/*
 * Every field is public and observable, so the row redraws whenever the adapter writes a new
 * value. Nothing here derives a value from the inquiry, so each field must be set on bind.
 */
package app.obrabex.home.vm

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.JobInquries

/**
 * Row model of one question on a job; the adapter fills it on each bind.
 */
class JobInquiryViewModel2(@JvmField val context: Context) : ViewModel() {

    /**
     * Null until first set; the observables are not linked to it.
     */
    @JvmField
    var inquiry: JobInquries? = null

    @JvmField
    val userName = ObservableField<String?>("")

    @JvmField
    val userImage = ObservableField<String?>()

    @JvmField
    val message = ObservableField<String?>("")

    @JvmField
    val createdAt = ObservableField<String?>("")

    @JvmField
    val title = ObservableField<String?>("")

    @JvmField
    val isMine = ObservableBoolean(false)

    @JvmField
    val showOptions = ObservableBoolean(false)

    @JvmField
    val hasAttachments = ObservableBoolean(false)

    @JvmField
    val status = ObservableInt(0)
}
