/*
 * Collects the old, new and confirmation passwords and submits the change through the view model
 * imported as ChangePasswordViewModel. The binding calls back through ItemActions: onDelete starts
 * the change, and onEdit reports this fragment's tag to the host. On success the host is asked to
 * refresh, if it implements ScreenRefreshView. On failure a network dialog shows the message.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.ChangePasswordViewModel3 as ChangePasswordViewModel
import app.obrabex.authentication.vm.changePassword
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.ItemActions
import app.callbacks.ScreenRefreshView
import app.ui.binding2.ChangePasswordFragmentBinding
import app.ui.common.attachPreviewToggle
import app.ui.common.loadingProgressListener
import java.util.Locale

class ChangePasswordFragment : BaseFragment(),ItemActions {
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in onCreateView, so factory must be assigned
     * before the view is created.
     */
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)
    }

     lateinit var binding: ChangePasswordFragmentBinding
     var singleListener: ScreenRefreshView? = null

    override fun onEdit() {
        singleListener?.onText(this.tag)
    }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.presenter = this
        binding.viewModel = viewModel
         return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The direction comes from the default locale, and all three password fields' toggles
        // share it.
        val isLtr =  TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.LTR

        binding.etOldPassword.attachPreviewToggle(isLtr)
        binding.etNewPassword.attachPreviewToggle(isLtr)
        binding.etConfirmPassword.attachPreviewToggle(isLtr)
    }


     override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ScreenRefreshView)
            singleListener = context
    }

     override fun onPostDestroy() {

    }

     override fun onDestroyView() {
        super.onDestroyView()
    }

     override fun onDelete() {
        // The fragment passes no field values; changePassword works from the view model's own
        // state and reports back only through these three callbacks.
        viewModel.changePassword(
            onLoading = loadingProgressListener(this),
            onSuccess = {
                singleListener?.refreshScreen()
            },
            onError = { message ->
                showNetworkStateDialog(message = message.message)
            })
    }

}
