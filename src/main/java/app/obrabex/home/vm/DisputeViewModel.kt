/*
 * Holds the dispute form's state for data binding: two observable texts, a live list of
 * attachments, and two required fields grouped so the form can be checked as one. The reasons
 * resource is read twice, in fixed English and Arabic locales, so a reason picked in one language
 * can be matched to the other by position. The job and the submit flag are plain properties set by
 * the screen, and nothing in this class reads them.
 */
package app.obrabex.home.vm

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.JobMinimal
import app.obrabex.repository.PortfolioUploadViewModel
import app.validation.FieldGroup
import app.validation.fields.FieldState
import com.app.aydo.R
import java.util.Locale

/**
 * Form for raising a dispute on a job: the reason, the details and the attachments, sent through
 * the upload use case.
 */
class DisputeViewModel(
    application: Application,
    val usecase: PortfolioUploadViewModel
) : BaseViewModel(application) {

    val context: Context
        get() = getApplication<Application>()

    /**
     * The job disputed; null until the fragment sets it.
     */
    var jobMinimal: JobMinimal? = null

    @JvmField
    val titleText = ObservableField("")

    @JvmField
    val subtitleText = ObservableField("")

    /**
     * Starts as an empty list, not null, though its type allows null.
     */
    val attachments = MutableLiveData<MutableList<Attachment>?>(mutableListOf())

    /**
     * True from a valid submit until its upload ends.
     */
    var isSubmitted = false

    @JvmField
    val reasonInput: FieldState =
        FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)

    @JvmField
    val detailsInput: FieldState =
        FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)

    @JvmField
    val validationGroup = FieldGroup(reasonInput, detailsInput)

    /**
     * The reasons in English and in Arabic, index for index, whatever the device language.
     */
    val reasonsEn: Array<String> = getStringArray(R.array.dispute_reasons, Locale.ENGLISH)
    val reasonsAr: Array<String> = getStringArray(R.array.dispute_reasons, Locale("ar"))
}
