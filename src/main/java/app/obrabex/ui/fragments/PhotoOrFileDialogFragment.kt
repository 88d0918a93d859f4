package app.obrabex.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.callbacks.PositionListener
import app.obrabex.ui.databinding.PhotoOrFileDialogBinding
import com.app.aydo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog built from the photo_or_file_dialog layout; clicks are forwarded to the listener.
 */
internal class PhotoOrFileDialogFragment : BottomSheetDialogFragment(),
    PositionListener {
    private var listener: PositionListener? = null

    /**
     * Dismisses first, then forwards. With no listener attached, the sheet only closes.
     */
    override fun onPositionChanged(id: Int) {
        dismiss()
        listener?.onPositionChanged(id)
    }

    override fun onPositionSelected(id: Int) {
        dismiss()
        listener?.onPositionSelected(id)
    }

    /**
     * Returns the theme resource used to style this bottom sheet.
     *
     * @return Resource ID of the theme to be used to style the Bottom Sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Called when the fragment attaches to the context.
     *
     * @param context Context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the host activity; if neither implements
        // PositionListener, clicks only dismiss.
        if (parentFragment is PositionListener) {
            listener = parentFragment as PositionListener
        } else if (context is PositionListener) {
            listener = context
        }
    }

    /**
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing id argument leaves argId at 0.
            argId = getInt(ARG_ID, 0)
        }
    }

    /**
     * @param savedInstanceState Bundle
     * @return Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside touches are both ignored, so the sheet closes only through a position
        // callback.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoOrFileDialogBinding.inflate(inflater, container, false)
        // Layout clicks route through this fragment, so the sheet is dismissed before the host
        // hears of them.
        binding.listener = this
        binding.id = argId
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared here so no callback reaches a host that has detached.
        listener = null
        super.onDetach()
    }

    companion object {
        private const val ARG_ID = "id"
    }

    /**
     * Set in onCreate, which runs before onCreateView reads it.
     */
    private var argId = 0
    private lateinit var binding: PhotoOrFileDialogBinding
}
