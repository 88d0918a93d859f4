/*
 * Shows a tip dialog where the user picks one of three preset amounts or types a custom one, then
 * submits it for the user passed in the arguments. onCreate copies the arguments into the view
 * model and registers the amount range rule. onCreateView binds the layout to both this fragment,
 * which handles clicks, and the view model. onViewCreated keeps the three checkable preset views
 * in step with selectedIndex. The toggle callbacks change selectedIndex or isPriceSet, and
 * onSendTip reads them to pick a price and launch the submit; on success the attached
 * RefreshListener is told and the dialog closes.
 */
package app.jobs.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.UserShort
import com.app.aydo.R
import app.obrabex.ui.callbacks.NavigationListener
import app.obrabex.ui.callbacks.RefreshListener
import com.app.aydo.databinding.RateUserFragmentBinding
import app.obrabex.home.vm.RangeValidator
import app.obrabex.home.vm.OfferEditViewModel as RateUserViewModel
import app.obrabex.home.vm.SubmitReviewCoroutine
import app.ui.common.closeKeyboard
import app.ui.common.loadingProgressListener
import dagger.android.support.DaggerDialogFragment
import kotlinx.coroutines.launch
import java.util.Locale

class TipDialogFragment : DaggerDialogFragment(), NavigationListener {

    // Binder for the layout. Automatically generated from layout file
    private lateinit var binder: RateUserFragmentBinding

    private lateinit var formItem: RateUserViewModel
    /**
     * Factory for the view model; it must be assigned before onCreate, which reads it.
     */
    lateinit var v4: ViewModelProvider.Factory

    /**
     * Set in onAttach and cleared in onDetach; it stays null when neither the parent fragment nor
     * the host context implements RefreshListener, and then a successful submit only dismisses.
     */
    private var listener: RefreshListener? = null

    /**
     * Toggles preset 0: tapping it while selected sets -1 (no preset), otherwise selects 0; the
     * selectedIndex observer then redraws the checks.
     */
    override fun onDismiss() {
        formItem.let {
            val api = it.selectedIndex
            if (api.value == 0) {
                binder.tvTipFiveAED.isChecked = false
                api.value = -1
            } else {
                api.value = 0
            }
        }
    }

    /**
     * Switches to custom amount mode, so onSendTip reads the typed amount instead of
     * selectedIndex.
     */
    override fun onOpen() {
        formItem.isPriceSet.set(true)
    }

    /**
     * Same toggle for preset 1, switching between 1 and -1.
     */
    override fun onClose() {
        formItem.let {
            val api = it.selectedIndex
            if (api.value == 1) {
                binder.tvTipTenAED.isChecked = false
                api.value = -1
            } else {
                api.value = 1
            }
        }
    }

    /**
     * Same toggle pattern for preset 2.
     */
    override fun onSubmit() {
        formItem.let {
            val api = it.selectedIndex
            if (api.value == 2) {
                binder.tvTipTenAED.isChecked = false
                api.value = -1
            } else {
                api.value = 2
            }
        }
    }

    /**
     * Leaves custom mode, so onSendTip falls back to the preset index.
     */
    override fun onHideCustomTip() {
        binder.etTipAmount.closeKeyboard()
        formItem.isPriceSet.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create view model
        formItem = ViewModelProvider(this, v4).get(RateUserViewModel::class.java)

        // Parameters
        arguments?.let {
            // Nothing is copied into the view model unless a user parcelable is present under
            // param3.
            it.getParcelable<UserShort>("param3")?.let { user ->
                formItem.apply {
                    selectedColumn = it.getInt("param1")
                    selectedRow = it.getInt("param2", -1)
                    // Builds the first name, a space, the upper-cased first letter of the last
                    // name and a period; a last name "smith" contributes "S.".
                    titleText.set(user.run {
                        "$firstName ${lastName.take(1).toUpperCase(Locale.getDefault())}."
                    })
                    selectedCategory.set(user.avatar?.url)
                    // Negotiable only when param1 is 0, which is also what getInt returns when the
                    // key is missing.
                    isNegotiable.set(selectedColumn == 0)
                    currency.set(it.getString("param4",""))
                    // If "param5" is absent, the minimum tip is 1.0, so preset amounts are 1.0, 6.0 and
                    // 11.0.
                    minTip.set(it.getDouble("param5", 1.0))
                    // Register the minimum value rule with its message and revalidate if validation already ran
                    descriptionInput.rules.put(RangeValidator(minTip.get(), 4_000_000.0), getFormattedString(R.string.budget_should_be_between_1_40000_aed, minTip.get(), 4_000_000.0))
                    // Revalidating here makes an error that is already shown reflect the new
                    // minimum.
                    if (descriptionInput.validated) {
                        descriptionInput.validate(true)
                    }
                    this.user = user
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder =  DataBindingUtil.inflate<RateUserFragmentBinding>(
            inflater, R.layout.rate_user_fragment, container, false).apply {
            // Specify the current activity as the lifecycle owner of the binding. This is used so that
            // the binding can observe LiveData updates
            lifecycleOwner = this@TipDialogFragment

            // formData lets layout expressions call this fragment's callbacks.
            formData = this@TipDialogFragment
            formItem = this@TipDialogFragment.formItem
        }
        return binder.root
    }

    override fun onSendTip() {
        formItem.apply {
            val dataLock = loadingProgressListener(this@TipDialogFragment)
            val successCb = {
                listener?.onRefreshRequested()
                dismiss()
            }
            val failCb: (Message) -> Unit = {
                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            }

            // Preset amounts add to minTip. With minTip 1.0, index 0 gives 1.0, index
            // 1 gives 6.0 and index 2 gives 11.0. Any other index, including -1 after deselection,
            // gives 0.0.
            val price: Double = if (isPriceSet.get() && descriptionInput.isValid()) {
                // Custom mode with valid input parses the displayed text; no text gives 0.0.
                descriptionInput.getDisplayText()?.let {
                    it.toDouble()
                } ?: 0.0
            } else if (!isPriceSet.get()) {
                when (selectedIndex.value) {
                    0 -> {
                        minTip.get()
                    }
                    1 -> {
                        minTip.get() + 5.0
                    }
                    2 -> {
                        minTip.get() + 10.0
                    }
                    else -> {
                        0.0
                    }
                }
            } else {
                -1.0
            }
            // -1.0 marks custom mode with invalid input, so the field is revalidated to show its
            // error and the submit below is skipped.
            if (price < 0.0) {
                descriptionInput.revalidate()
            }
            // Submission also needs a valid titleInput; a price of 0.0, as when no preset is
            // chosen, still passes this check.
            if (titleInput.isValid() && price >= 0.0) {
                // The submit runs in the view model's scope, with dataLock tracking progress and
                // the two callbacks handling success and failure.
                scope.launch { SubmitReviewCoroutine(this@apply, dataLock, successCb, failCb, price)() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Clears all three checks, then checks the one matching the index; -1 or any other value
        // leaves all of them unchecked.
        formItem.selectedIndex.observe(viewLifecycleOwner, Observer {
            binder.tvTipFiveAED.isChecked = false
            binder.tvTipFifteenAED.isChecked = false
            binder.tvTipTenAED.isChecked = false

            when(it) {
                0 -> {
                    binder.tvTipFiveAED.isChecked = true
                }
                1 -> {
                    binder.tvTipTenAED.isChecked = true
                }
                2 -> {
                    binder.tvTipFifteenAED.isChecked = true
                }
            }
        })

    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.let {
            // A parent fragment that implements RefreshListener wins over the hosting context.
            if (parentFragment is RefreshListener) {
                listener = parentFragment as RefreshListener
            } else if(it is RefreshListener) {
                listener = it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val act = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not close it, but the back button still cancels it.
        act.setCanceledOnTouchOutside(false)
        act.setCancelable(true)
        return act
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops callbacks to a host the fragment has left.
        listener = null
    }
}
