/*
 * Stateless click listener that dismisses whichever dialog it is attached to.
 */
package app.ui.fragments

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
