/*
 * Shows one onboarding page by inflating its view binding, the imported OnboardingVideoBinding
 * under another name, and returning the binding's root. The remaining lifecycle overrides only
 * call super and add no behaviour.
 */
package app.onboarding.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.onboarding.databinding.OnboardingVideoBinding as OnboardingItemFragmentBinding

class OnboardingItemFragment: Fragment() {

    /**
     * The binding is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingItemFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OnboardingItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val displayMetrics = DisplayMetrics()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
