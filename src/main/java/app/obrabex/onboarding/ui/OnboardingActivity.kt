/*
 * Shows the onboarding layout full screen and decides where to go once the user leaves it, using a
 * bundle passed in the launching intent. The fragment inside calls onNext or onSkip. Both run
 * proceed, which opens the auth or home destination unless SHOWN_FROM was set, and then closes
 * this activity.
 */
package app.obrabex.onboarding.ui

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.obrabex.helpers.launch
import app.ui.onboarding.controls.OnboardingNavigation
import app.ui.callbacks.TextCallback
import app.ui.common.Navigator
import app.obrabex.ui.fragments.BaseActivity
import com.app.aydo.R

/**
 * <p>Onboarding screen.</p>
 *
 * @see BaseActivity
 * **/

class OnboardingActivity : BaseActivity(), OnboardingNavigation, TextCallback {

    /**
     * This is true only when the extra bundle holds SHOWN_FROM as true. A missing bundle or a
     * missing key gives false.
     */
    private val shownFrom: Boolean by lazy { intent.getBundleExtra("extra_bundle")?.getBoolean("SHOWN_FROM", false) ?: false }
    private val authGoto: Int by lazy { intent.getBundleExtra("extra_bundle")?.getInt("authGOTO", -1) ?: -1 }

    fun proceed() {
        if (!shownFrom) {
            // Any value below 99 goes to auth with that value passed on as GOTO. That includes the
            // -1 default used when the key is absent. A value of 99 or more goes home.
            if (authGoto < 99) {
                val bundle = Bundle().apply {
                    putInt("GOTO", authGoto)
                }
                navigator.launch(this, Navigator.Destination.AUTH, bundle)
            } else {
                navigator.launch(this, Navigator.Destination.HOME)
            }
        }
        // finish runs on every path. With SHOWN_FROM set, nothing new is launched and the activity
        // only closes.
        finish()
    }

    override fun onText(tag: String?) {
        onBackPressed()
    }

    override fun onNext() {
        proceed()
    }

    override fun onSkip() {
        proceed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.onboarding_activity)
    }
}
