/*
 * Edits a date range that filters transactions. onCreate gets the view model and, when a "filter"
 * argument is present, copies that range in and fills both date fields as dd.MM.yyyy. The
 * PermissionActions callbacks drive the screen. onGranted and onUnlock open a date picker for the
 * start and end date, onDenied sends the result to the host's FilterActions, and onLock forwards
 * the tag. A picked date is written to the matching text field and then parsed from that text back
 * into vm.dateRange. The factory must be set before onCreate.
 */
package app.ui.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import app.obrabex.profilesettings.vm.DateRangeViewModel as TransactionFilterViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.FilterActions
import app.profile.view.PermissionActions
import app.client.profilesettings.databinding.TransactionFilterFragmentBinding
import app.wallet.model.TransactionFilter
import com.app.aydo.R
import java.util.Calendar

class TransactionFilterFragment : BaseFragment(), PermissionActions {

    lateinit var binding : TransactionFilterFragmentBinding

    lateinit var factory: ViewModelProvider.Factory

    lateinit var vm : TransactionFilterViewModel

    @JvmField
    var listener : FilterActions? = null

    override fun onDenied() {
        // The stored range is sent only when the view model's flag and both text fields are valid.
        // If, for example, the start text is valid but the end text is not, a default-constructed
        // TransactionFilter is sent instead.
        val filter = if (vm.isValid.get() && vm.dateFromText.isValid && vm.dateToText.isValid) {
            vm.dateRange
        } else {
            TransactionFilter()
        }
        listener?.showFilter(filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProvider(this, factory).get(TransactionFilterViewModel::class.java)

        arguments?.getParcelable<TransactionFilter>("filter")?.let { filter ->
            vm.dateRange = filter
            // The flag is true when at least one date is present, so a filter with neither date
            // leaves it false.
            vm.isValid.set(filter.dateFrom != null || filter.dateTo != null)

            vm.dateFromText.apply {
                val text = filter.dateFrom?.toString("dd.MM.yyyy")?: ""
                // Initial and current values get the same text, so a missing date shows an empty
                // field.
                setInitialValue(text)
                set(text)
            }
            vm.dateToText.apply {
                val text = filter.dateTo?.toString("dd.MM.yyyy")?: ""
                setInitialValue(text)
                set(text)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionFilterFragmentBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.actions = this
        binding.viewModel = vm

        return binding.root
    }

    /**
     * onUnlock opens the end-date picker and onGranted opens the start-date picker.
     */
    override fun onUnlock() {
        showDatePicker(isFrom = false)
    }

    override fun onLock() {
        // Forwards this fragment's tag, which may be null.
        listener?.onText(tag)
    }

    override fun onGranted() {
        showDatePicker(isFrom = true)
    }

    override fun onPostDestroy() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FilterActions) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)
        // "All" is checked on every view creation, whatever filter arrived in the arguments.
        binding.rbAll.isChecked = true
    }

    /**
     * isFrom selects which date the picker reads, writes and restricts.
     */
    fun showDatePicker(isFrom: Boolean) {
        val date = if (isFrom) vm.dateRange.dateFrom else vm.dateRange.dateTo
        // The Calendar starts at the current date unless the range already holds the chosen date,
        // in which case the picker opens on that date.
        val calendar = Calendar.getInstance().apply {
            date?.toDate()?.let { value ->
                time = value
            }
        }

        val listener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                if (isFrom) {
                    vm.dateFromText.apply {
                        set(vm.formatDate(year, month, day))
                        // The range value is parsed from displayText, not built from year, month
                        // and day, so it holds whatever dateFormatter reads from the shown text.
                        vm.dateRange.dateFrom = vm.dateFormatter.parseLocalDate(displayText)
                    }
                } else {
                    vm.dateToText.apply {
                        set(vm.formatDate(year, month, day))
                        vm.dateRange.dateTo = vm.dateFormatter.parseLocalDate(displayText)
                    }
                }
            }
        }
        // When the fragment has no context, no dialog is created, and the safe calls below then do
        // nothing.
        val dialog = if (context != null) {
            DatePickerDialog(
                context!!,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            null
        }

        // The end date may not be earlier than the chosen start date
        if (!isFrom && vm.dateRange.dateFrom != null) {
            // minDate takes milliseconds since the epoch, taken from the start date's Date; only
            // the end picker gets this bound.
            dialog?.datePicker?.minDate = vm.dateRange.dateFrom?.toDate()?.time!!
        }

        dialog?.show()
    }

    companion object {
    }
}
