// Stand-in for FancyShowCaseView's OnViewInflateListener (not served by any registry): the type of Builder.customView's listener.
package me.toptas.fancyshowcase.listener;

import android.view.View;

/**
 * Told with the custom view once it is inflated.
 */
public interface OnViewInflateListener {

    void onViewInflated(View view);
}
