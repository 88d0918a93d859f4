/*
 * Displays a single image from either a file path or a Uri, with shared-element and fade enter
 * transitions. Each factory stores its source under its own argument key. onCreate puts whichever
 * source is present into SelectionViewModel.selection, and the data-bound toolbar reads it as
 * toolbarItem. The toolbar's action, and the case where no source exists, report the fragment's
 * tag to a MarkerCallback host.
 */
package app.obrabex.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.ui.callbacks.MarkerCallback
import app.ui.callbacks.SimpleCallback
import app.ui.databinding.ImageToolbarBinding as ViewImageFragmentBinding
import app.base.vm.SelectionViewModel

class ViewImageFragment : BaseFragment(), SimpleCallback {

    override fun onPostDestroy() {

    }

    companion object {

        /**
         * The shared-element transition animates both bounds and image matrix, so the image can
         * grow from its thumbnail.
         */
        fun newInstanceFromPath(filePath: String): ViewImageFragment {

            val fragment = ViewImageFragment().apply {

                sharedElementEnterTransition =
                    TransitionSet().addTransition(ChangeBounds())
                    .addTransition(ChangeImageTransform())

                enterTransition = Fade()


                val bundle = Bundle()

                bundle.putString("path", filePath)
                arguments = bundle
            }

            return fragment
        }

        /**
         * The Uri goes under the "URI" key, which onCreate checks only when the "path" value is
         * empty.
         */
        fun newInstanceFromUri(filePath: Uri): ViewImageFragment {

            val fragment = ViewImageFragment().apply {

                sharedElementEnterTransition =
                    TransitionSet().addTransition(ChangeBounds())
                    .addTransition(ChangeImageTransform())

                enterTransition = Fade()


                val bundle = Bundle()

                bundle.putParcelable("URI", filePath)
                arguments = bundle
            }

            return fragment
        }
    }

    private lateinit var vm: SelectionViewModel

    private lateinit var binding: ViewImageFragmentBinding

    private var listener: MarkerCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the default factory, so SelectionViewModel is scoped to this fragment.
        vm = ViewModelProvider(this).get(SelectionViewModel::class.java)

        arguments?.let {

            // The default "" makes an absent path fall through to the Uri check.
            val path = it.getString("path", "")
            val uri = it.getParcelable<Uri>("URI")

            if(path.isNotEmpty())
                vm.selection.set(path)
            else if(uri != null) vm.selection.set(uri)
            else listener?.onText(tag)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = ViewImageFragmentBinding.inflate(inflater, container, false).apply {

            // The binding gets this fragment as the toolbar handler, which makes onSimpleAction
            // the receiver of the toolbar's action.
            toolbarHandler = this@ViewImageFragment
            toolbarItem = vm
        }


        return binding.root

    }

    override fun onSimpleAction() {

        listener?.onText(tag)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only for MarkerCallback hosts, otherwise the tag reports are
        // dropped.
        if(context is MarkerCallback)
            listener = context

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
