/*
 * Supplies DataBinding adapters that turn layout attributes into view changes: dp margins become
 * pixel margins, message status codes become icons, job status codes set the text, enabled state,
 * font and visibility of four status labels, and presence codes check a radio button. Each adapter
 * is a static method on a stateless object, so generated binding code can call it directly. A
 * top-level extension forwards navigation to a LaunchListener with default arguments.
 */
package app.binding

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.obrabex.ui.callbacks.LaunchListener
import app.ui.common.Navigator.Destination
import app.ui.common.dpToPx
import com.app.aydo.R

/**
 * [BindingAdapter]s for the DataBinding library handles set operations to the
 * views attributes and values.
 */

object BindingAdapters {



    @JvmStatic
    @BindingAdapter(value = ["android:layout_marginEnd", "android:layout_marginStart"], requireAll = true)
    fun setMarginEndStart(view: View, end: Float, start: Float) {
        // The cast requires the view's parent to be a RelativeLayout; any other layout params type
        // throws ClassCastException.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        // toInt truncates the pixel value, so 10.7 px becomes 10.
        params.marginEnd = dpToPx(end, view.context).toInt()
        params.marginStart = dpToPx(start, view.context).toInt()
        // Assigning the params back makes the view request a new layout; changing the fields alone
        // would not apply the margins.
        view.layoutParams = params
    }

    @BindingAdapter("messageStatus")
    @JvmStatic
    fun setMessageStatusIcon(view: ImageView, messageStatus: Int) {
        view.setImageResource(
            when (messageStatus) {
                3 -> R.drawable.ic_checked
                5 -> R.drawable.ic_error_outline_black_24dp
                else -> R.drawable.ic_clock
            }
        )
    }

    /**
     * Sets the text of a [TextView] depending on the [jobStatus] and [isExpired], and enables status when a job
     * arrive at each status change.
     */
    @JvmStatic
    @BindingAdapter(value = ["textJobStatus", "isExpired"], requireAll = false)
    fun setJobStatusText(tvStatus: TextView, jobStatus: Int, isExpired: Boolean) {
        var isEnabled = false
        // The label's view id picks its branch, so one adapter drives the whole status row; a
        // label with any other id ends up disabled with the regular font.
        when (tvStatus.id) {
            R.id.tvOpen -> {
                // Codes 2, 3 and 5 set no text on the open label and leave it disabled.
                when (jobStatus) {
                    0 -> { // draft
                        tvStatus.setText(R.string.draft)
                        isEnabled = true
                    }
                    1 -> { // open
                        // An expired open job still enables this label, but with the expired text.
                        tvStatus.setText(if (isExpired) R.string.expired else R.string.open)
                        isEnabled = true
                    }
                    4 -> { // disputed
                        tvStatus.setText(R.string.disputed)
                        isEnabled = true
                    }
                    6 -> { // refunded
                        tvStatus.setText(R.string.refunded)
                        isEnabled = true
                    }
                    7 -> { // cancelled
                        tvStatus.setText(R.string.cancelled)
                        isEnabled = true
                    }
                }
            }
            R.id.tvAssigned -> {
                // Here code 2 enables the label and 0, 4, 6 or 7 hide it; codes 1, 3 and 5 leave
                // it visible but disabled.
                when (jobStatus) {
                    2 -> { // assigned
                        isEnabled = true
                    }
                    0, 4, 6, 7 -> { // draft, disputed, refunded, cancelled
                        tvStatus.visibility = View.INVISIBLE
                        isEnabled = false
                    }
                }
            }
            R.id.tvCompleted -> {
                when (jobStatus) {
                    3 -> { // completed
                        isEnabled = true
                    }
                    0, 4, 6, 7 -> { // draft, disputed, refunded, cancelled
                        tvStatus.visibility = View.INVISIBLE
                        isEnabled =false
                    }
                }
            }
            R.id.tvReviewed -> {
                when (jobStatus) {
                    5 -> { // reviewed
                        isEnabled = true
                    }
                    0, 4, 6, 7 -> { // draft, disputed, refunded, cancelled
                        tvStatus.visibility = View.INVISIBLE
                        isEnabled = false
                    }
                }
            }
        }
        // For an expired open job, every label except the open one is hidden and disabled,
        // whatever the branches above decided.
        if (isExpired && jobStatus == 1 && tvStatus.id != R.id.tvOpen) {
            tvStatus.visibility = View.INVISIBLE
            isEnabled = false
        }
        // Enabled labels use the medium font and are shown again, which undoes an INVISIBLE left
        // by an earlier binding of the same view; disabled labels keep their current visibility.
        if (isEnabled) {
            tvStatus.isEnabled = true
            tvStatus.typeface = ResourcesCompat.getFont(tvStatus.context, R.font.poppins_medium)
            if (tvStatus.visibility == View.INVISIBLE) {
                tvStatus.visibility = View.VISIBLE
            }
        } else {
            tvStatus.isEnabled = false
            tvStatus.typeface = ResourcesCompat.getFont(tvStatus.context, R.font.poppins_regular)
        }
    }

    @BindingAdapter("typeOfPresence")
    @JvmStatic
    fun setPresenceType(rgType: RadioGroup, isOnline: Int) {
        // Code 0 checks on-site, 1 online and 2 all; any other value clears the selection.
        when(isOnline) {
            0 -> rgType.check(R.id.rbOnSite)
            1 -> rgType.check(R.id.rbOnline)
            2 -> rgType.check(R.id.rbAll)
            else -> rgType.clearCheck()
        }
    }

}

/**
 * Opens a screen through the listener, with no bundle, no action id and no derived flag unless given.
 */
fun LaunchListener.navigate(destination: Destination, bundle: Bundle? = null, actionId: Int? = null, isDerived: Boolean = false) =
    onScreenLaunch(destination, bundle, actionId, isDerived)
