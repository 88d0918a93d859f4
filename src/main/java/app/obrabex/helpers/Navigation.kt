package app.obrabex.helpers

import android.app.Activity
import android.os.Bundle
import app.ui.common.Navigator

/**
 * Opens a destination with no request code.
 */
fun Navigator.launch(activity: Activity, destination: Navigator.Destination, bundle: Bundle? = null) =
    navigate(activity, destination, bundle)
