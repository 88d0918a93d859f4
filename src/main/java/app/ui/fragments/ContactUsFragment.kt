/*
 * Shows a contact screen using the shared header binding, with this fragment as the layout's
 * presenter. Back clicks are forwarded to an EmptyActions host as onEmptyClick, and back
 * navigation sends the fragment's tag through onText. Both calls do nothing when the host does not
 * implement EmptyActions.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.binding.ScreenHeaderBinding2 as ContactUsFragmentBinding
import app.profile.view.BackActions
import app.profile.view.EmptyActions
import app.obrabex.ui.fragments.BaseFragment

import com.app.aydo.R

class ContactUsFragment : BaseFragment(), BackActions {

    private var listener: EmptyActions? = null
    private lateinit var binding: ContactUsFragmentBinding

    override fun onPostDestroy() {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ContactUsFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@ContactUsFragment
            // The presenter is this fragment, so BackActions events from the layout arrive in
            // onBackClick and onBackNavigate.
            presenter = this@ContactUsFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an EmptyActions host, listener stays null and both back handlers become no-ops.
        if (context is EmptyActions) this.listener = context
    }

    override fun onBackClick() {
        listener?.onEmptyClick()
    }

    override fun onBackNavigate() {
        listener?.onText(tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
