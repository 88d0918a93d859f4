/*
 * Collects helpers shared by the app's Dagger-injected fragments. In the dialog helpers, the
 * positive button dismisses the AlertDialog and then runs the caller's action, while the negative
 * button only dismisses it. showPopupMenu routes menu clicks to edit or delete actions. The
 * network-state dialog is a child fragment found by a fixed tag. showNetworkStateDialog shows it,
 * and onDestroyView, the copy and share callbacks and dismissNetworkStateDialog all close it, so
 * every path that clears it relies on the same tag.
 */
package app.obrabex.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import app.ui.common.hideProgress
import app.common.RetryListener
import app.common.TextActionListener
import com.app.aydo.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the app's fragments: progress, toasts, confirmation and network-state dialogs.
 */
abstract class BaseFragment : DaggerFragment(), RetryListener, TextActionListener {

    /**
     * Set by the fragment's injector, so it is a public field here; androidInjector() hands it to
     * child fragments.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Reading the field before injection throws, because it is lateinit.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Progress and the network dialog are cleared before super tears the view down, and
     * onPostDestroy runs only after super has finished, so subclasses release resources once the
     * view is gone.
     */
    override fun onDestroyView() {
        // The imported hideProgress runs while the view still exists.
        hideProgress()
        dismissNetworkStateDialog()
        super.onDestroyView()
        onPostDestroy()
    }

    /***
     * Used to release resources after fragment is destroyed.
     */
    open fun onPostDestroy() {
        // Override this method to release resources after fragment is destroyed.
    }

    /**
     * Copying or sharing text from the network dialog also closes that dialog.
     */
    override fun onTextCopied(endpointTag: String) {
        // Whatever endpointTag is passed, the one dialog under the fixed tag is closed.
        dismissNetworkStateDialog()
    }

    /**
     * Sharing closes the dialog the same way copying does.
     */
    override fun onTextShared(endpointTag: String) {
        dismissNetworkStateDialog()
    }

    /**
     * Unlike the two private dismiss listeners below, this one is visible to subclasses for their
     * own dialogs.
     */
    protected object DismissClickListener : DialogInterface.OnClickListener {
        /**
         * Ignores which button was pressed, so any click only dismisses.
         */
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Serves as the negative button of showConfirmDialogWithButtons.
     */
    private object DismissNegativeClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Serves as the negative button of showMessageDialog.
     */
    private object DismissMessageClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Only callAPI is stored; the title and message arguments are accepted but never kept.
     */
    protected class ConfirmCallbackListener(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        private val callAPI: () -> Unit
    ) : DialogInterface.OnClickListener {
        /**
         * Dismiss comes first, so the dialog is already closed when callAPI runs or throws.
         */
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            callAPI()
        }
    }

    /**
     * Behaves like ConfirmCallbackListener for dialogs built from plain strings, and title and
     * message are not kept.
     */
    protected class ConfirmMessageListener(
        title: String,
        message: String,
        private val callAPI: () -> Unit
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            callAPI()
        }
    }

    /**
     * Used by showConfirmDialogWithButtons. Only callAPI is kept, and the button texts are used by
     * the builder alone.
     */
    protected class ConfirmButtonsListener(
        @StringRes titleResId: Int,
        messageResId: String,
        @StringRes positiveButtonText: Int,
        private val callAPI: () -> Unit,
        @StringRes negitiveButtonText: Int
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            callAPI()
        }
    }

    // Shows a popup menu with options to edit or delete an item
    fun showPopupMenu(
        context: Context,
        ivMenuIcon: View,
        @MenuRes menuRes: Int,
        onEdit: () -> Unit,
        onDelete: () -> Unit
    ) {

        // Anchored to ivMenuIcon, so the menu opens next to that view.
        val menu = PopupMenu(context, ivMenuIcon)

        menu.inflate(menuRes)

        // Arguments go in constructor order, delete first; swapping them swaps the two actions.
        menu.setOnMenuItemClickListener(PopMenuClickListener(onDelete, onEdit))
        menu.show()
    }

    // Shows a toast message
    fun showToast(message: String) {
        // Shows the message for LENGTH_LONG, using the fragment's context.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * showMessage and showError differ only in name, and both end in the same long toast.
     */
    fun showMessage(message: String) = showToast(message)

    fun showError(message: String) = showToast(message)

    // Any item other than edit runs the delete action
    private class PopMenuClickListener(
        private val onDelete: () -> Unit,
        private val onEdit: () -> Unit
    ) : PopupMenu.OnMenuItemClickListener {
        /**
         * A null item throws here. Any id other than edit or delete also runs onDelete. Returning
         * true marks every click as handled.
         */
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            when (item!!.itemId) {
                R.id.delete -> {
                    onDelete()
                }
                R.id.edit -> {
                    onEdit()
                }
                else -> {
                    onDelete()
                }
            }
            return true
        }
    }

    // Shows a confirmation dialog with options to confirm or dismiss
    fun showConfirmDialog(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int = R.string.are_you_sure_you_want_to_delete_this_item,
        callAPI: () -> Unit
    ) {
        // With no context, such as after detach, no dialog is shown and callAPI never runs.
        context?.let { context ->
            val dialogBuilder = AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(
                    R.string.yes,
                    ConfirmCallbackListener(titleResId, messageResId, callAPI)
                )
                .setNegativeButton(R.string.no, DismissClickListener)
            // show builds and displays the dialog in one step, and the returned AlertDialog is not
            // kept.
            dialogBuilder.show()
        }
    }

    // Shows a confirmation dialog with options to confirm or dismiss
    fun showConfirmDialogWithButtons(
        @StringRes titleResId: Int,
        messageResId: String,
        @StringRes positiveButtonText: Int,
        @StringRes negitiveButtonText: Int,
        callAPI: () -> Unit
    ) {
        // As in showConfirmDialog, a missing context shows nothing. Here the message is a String,
        // while the title and button labels are resources.
        context?.let { context ->
            val dialogBuilder = AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(
                    positiveButtonText,
                    ConfirmButtonsListener(
                        titleResId,
                        messageResId,
                        positiveButtonText,
                        callAPI,
                        negitiveButtonText
                    )
                )
                .setNegativeButton(negitiveButtonText, DismissNegativeClickListener)
            // The negative label comes from negitiveButtonText, and that button only dismisses.
            dialogBuilder.show()
        }
    }

    // Shows a confirmation dialog with options to confirm or dismiss
    fun showMessageDialog(
        title: String,
        message: String,
        callAPI: () -> Unit
    ) {
        // Title and message are plain strings here, while the buttons are fixed to the yes and no
        // resources.
        context?.let { context ->
            val dialogBuilder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.yes,
                    ConfirmMessageListener(title, message, callAPI)
                )
                .setNegativeButton(R.string.no, DismissMessageClickListener)
            // The negative button uses DismissMessageClickListener, which only closes the dialog.
            dialogBuilder.show()
        }
    }

    /**
     * Shows the network-state dialog as a child fragment, passing the code, message and optional
     * endpoint tag as the arguments param1 to param3. code defaults to 0.
     */
    fun showNetworkStateDialog(
        code: Int = 0,
        message: String,
        endpointTag: String? = null
    ) {

        // A blank message shows nothing. Any exception from show, such as one thrown after state
        // is saved, is swallowed and no dialog appears.
        if (message.isNotBlank()) {
            try {
                val dialog = NetworkStateDialogFragment()
                // The bundle is the only channel to the dialog, handed over through arguments
                // rather than a constructor.
                val bundle = Bundle()
                // The keys must match what NetworkStateDialogFragment reads: param1 holds the code
                // and param2 the message.
                bundle.putInt("param1", code)
                bundle.putString("param2", message)
                // param3 is added only when a tag is given, so a null endpointTag leaves that key
                // absent.
                endpointTag?.let {
                    bundle.putString("param3", it)
                }
                // Arguments are set before show, so they are in place when the dialog is created.
                dialog.arguments = bundle
                // This tag must match the one dismissNetworkStateDialog looks up.
                dialog.show(childFragmentManager, "NetworkStateDialogFragment")
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved. If the tag belongs to a
     * fragment that is not a DialogFragment, the cast throws and the exception is swallowed.
     */
    fun dismissNetworkStateDialog() {
        try {
            val fragment =
                childFragmentManager.findFragmentByTag("NetworkStateDialogFragment")
            // When no fragment is found under the tag, there is nothing to dismiss.
            if (fragment != null) {
                (fragment as DialogFragment).dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * No-op by default; subclasses override it to retry.
     */
    override fun onRetry() {

    }
}
