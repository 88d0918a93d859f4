/*
 * Shows the certification-required message and sends a tap on its inline settings link to the host
 * as onRetried. The fragment binds itself as the layout's viewModel, and onViewCreated builds the
 * message from three string resources with a colored, bold, clickable middle segment. onOpened and
 * onUpdatedUi both report the fragment's tag to the host through the same listener.
 */
package app.jobs.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.obrabex.ui.callbacks.RetryListener2
import app.obrabex.ui.callbacks.ToggleRefreshListener
import app.obrabex.jobs.databinding.CertificationRequiredFragmentBinding
import app.obrabex.ui.fragments.BaseFragment
import app.common.SpannableBuilder
import com.app.aydo.R

class CertificationRequiredFragment : BaseFragment(), ToggleRefreshListener {
    override fun onPostDestroy() {
    }

    override fun onUpdatedUi() {
        listener?.onText(tag)
    }

    override fun onOpened() {
        listener?.onText(tag)
    }

    /**
     * Assigned in onAttach only when the host context implements RetryListener2; while null, link
     * taps and tag reports do nothing.
     */
    var listener: RetryListener2? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertificationRequiredFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = this
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RetryListener2) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var binding: CertificationRequiredFragmentBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        var textBuilder = SpannableBuilder()
        textBuilder.append(getString(R.string.the_jobs_require_certified_professionals_only_if_you_have_certification_for_this_job_go_to_))
        textBuilder.append(" ")
        val stringg: String = getString(R.string.settings_account_settings_skills_)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onRetried()
            }

            // Sets the link and text color and removes the default underline, so the clickable
            // text keeps the same color as its ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.linkColor = Color.parseColor("#FF97AF01")
                ds.color = Color.parseColor("#FF97AF01")
                ds.isUnderlineText = false
            }
        }
        // The settings text is appended together with a color, a bold style and the clickable
        // span, so only this segment reacts to taps.
        textBuilder.append(
            stringg,
            ForegroundColorSpan(Color.parseColor("#FF97AF01")),
            StyleSpan(Typeface.BOLD),
            clickableSpan
        )
        textBuilder.append(" ")
        textBuilder.append(getString(R.string.and_add_your_certificate_for_review_by_admin))
        binding.tvCertificationRequiredDesc.setText(textBuilder.build())
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan and
        // the link would not fire.
        binding.tvCertificationRequiredDesc.movementMethod = LinkMovementMethod.getInstance()
    }
}
