/*
 * Holds the report form: the report type and target id, a heading, and a FieldState whose rules
 * check the typed text. Submission goes through useCase.
 */
package app.base.vm

import android.app.Application
import androidx.databinding.ObservableField
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.repository.ReportSubmitter
import app.validation.fields.FieldState
import com.app.aydo.R

/**
 * ViewModel for reporting a job, user, offer, question or reply
 */
class ReportViewModel(
    application: Application,
    val useCase: ReportSubmitter
) : BaseViewModel(application) {

    /**
     * What is reported; must be set before a report is submitted.
     */
    lateinit var reportType: ReportType

    /**
     * The id of the reported content.
     */
    var selectedPosition: Int = 0

    /**
     * The form's heading, e.g. "Report this job".
     */
    @JvmField
    val description: ObservableField<String> = ObservableField("")

    /**
     * The report text: required, at most 1000 characters.
     */
    @JvmField
    val validator: FieldState = FieldState().apply {
        // Runs after the AndroidViewModel constructor, so getString can already reach the
        // application's resources.
        addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        // Each rule carries its own message, so an empty text and an over-long text report
        // different errors.
        addLengthRule(getString(R.string._1000_char_limit_exceeded), 0, 1000)
    }
}
