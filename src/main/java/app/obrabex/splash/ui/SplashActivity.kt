/*
 * Splash entry activity that runs full screen, routes deep links that carry a numeric id, and
 * hosts SplashFragment. onCreate reads the launching URI's path segments and, on a match,
 * navigates to home or profile settings and then finishes. SplashFragment is added either way. The
 * splash outcome comes back through onSplashResult, which forwards the launching intent's extras
 * plus flags to the chosen destination.
 */
package app.obrabex.splash.ui

import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.splash.databinding.SplashContentBinding
import app.splash.ui.SplashFragment
import app.obrabex.splash.listeners.SplashNavigationListener
import app.ui.callbacks.TextCallback
import app.ui.common.Navigator
import app.obrabex.ui.fragments.BaseActivity
import com.app.aydo.R

class SplashActivity : BaseActivity(), SplashNavigationListener, TextCallback {


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Window features must be requested before content is set, so this call comes before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    val binding = DataBindingUtil.setContentView<SplashContentBinding>(
      this,
      R.layout.activity_splash
    )

    // Deep links: .../detail/{id} opens home, .../profile/{id} opens profile settings
    val finalUrl = intent.data
    if (finalUrl != null) {
      val pathSegment = finalUrl.pathSegments
      var resourceId: String? = null
      // indexOf returns the first match, and the detail branch is checked first, so it wins when
      // both segments appear. For /a/detail/42 the segments are [a, detail, 42], detailIndex is 1
      // and resource_id becomes 42. For /detail/abc the id is rejected and no navigation happens.
      val detailIndex = pathSegment.indexOf("detail")
      val profileIndex = pathSegment.indexOf("profile")
      if (detailIndex != -1) {
        if (detailIndex + 1 < pathSegment.size) {
          resourceId = pathSegment[detailIndex + 1].takeIf { it.toIntOrNull() != null }
        }
        if (resourceId != null) {
          // resourceId is only set when the id segment is numeric, so toInt() does not throw.
          navigator.navigate(
            this,
            Navigator.Destination.HOME, bundleOf(
              "isFromDeepLink" to true,
              "notification_type" to 1,
              "resource_id" to resourceId.toInt()
            ), null, true
          )
          finish()
        }
      } else if (profileIndex != -1) {
        if (profileIndex + 1 < pathSegment.size) {
          resourceId = pathSegment[profileIndex + 1].takeIf { it.toIntOrNull() != null }
        }
        if (resourceId != null) {
          // The user is built from the parsed id alone, and its other fields are empty or zero.
          navigator.navigate(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf(
              "isFromDeepLink" to true,
              "GOTO" to 3,
              "user" to UserShort(resourceId.toInt(), "", "", null, 0.0, 0.0, 0.0, 0)
            ),
            null,
            true
          )
          finish()
        }
      }
      Log.v("obrabex.app", "path ${finalUrl.toString()}")
      Log.v("obrabex.app", "params $pathSegment")

    }

    // This runs in every case, including after a deep link has already called finish().
    supportFragmentManager.beginTransaction()
      .add(R.id.flSplash, SplashFragment(), "SplashFragment").commit()
  }


  override fun onText(tag: String) {
    onBackPressed()
  }

  override fun onSplashResult(module: Navigator.Destination, integer: Int?) {
    val b = intent.extras ?: Bundle()
    b.putBoolean("isFromBG", true)
    // A non-null integer is stored as GOTO for AUTH and as authGOTO for ONBOARDING. For any other
    // destination it is dropped.
    if (integer != null && module == Navigator.Destination.AUTH)
      b.putInt("GOTO", integer)
    else if (integer != null && module == Navigator.Destination.ONBOARDING)
      b.putInt("authGOTO", integer)
    navigator.navigate(this, module, b)
    finish()
  }
}
