/*
 * Mirrors unread counts as badges on the bottom navigation of a HomeActivity. The kind given at
 * construction picks the badge: kind 0 badges item 3, and kind 1 badges item 4. Kind 1 also passes
 * the count to the pager page on screen when that page is a SelectableListFragment. The owner must
 * be a HomeActivity, because both kinds cast it to one.
 */
package app.obrabex.home.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.jobs.ui.SelectableListFragment

import com.app.aydo.R
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.notification.AHNotification

/**
 * Kind 0 updates the messages tab badge, kind 1 the notifications tab badge.
 */
class BadgeObserver(private val kind: Int, private val owner: Any): Observer<Any> {
        /**
         * Both kinds cast the value to Int? and the owner to HomeActivity; any other kind throws
         * NullPointerException.
         */
        override fun onChanged(t: Any?) {
            when (kind) {
                0 -> {
                    // The same count-to-text and color steps are repeated in both branches.
                    val count = t as Int?
                    val owner = owner as HomeActivity
                    // A null or zero count gives null badge text; a count of 5 gives "5".
                    val notificationText = if (count == null || count == 0) null else count.toString()
                    val badgeColor = ContextCompat.getColor(
                        owner,
                        R.color.colorAccent
                    )
                    val badgeTextColor = ContextCompat.getColor(
                        owner,
                        android.R.color.white
                    )
                    val config = AHNotification.Builder()
                        .setText(notificationText)
                        .setTextColor(badgeTextColor)
                        .setBackgroundColor(badgeColor).build()
                    // Index 3 is the fourth item added to the bar in HomeActivity.onCreate, the
                    // messages item.
                    owner.findViewCached(R.id.bottom_navigation)
                        .let { it as AHBottomNavigation }
                        .setNotification(config, 3)
                }
                1 -> {
                    val count = t as Int?
                    val owner = owner as HomeActivity

                    val fragmentManager = owner.supportFragmentManager
                    // Builds "android:switcher:", the pager id, ":" and the selected tab index,
                    // for example ending in ":4" when tab 4 is selected. The page is found only if
                    // the pager adapter tagged its fragments this way.
                    val fragmentTag = StringBuilder().append("android:switcher:").append(
                        R.id.vpHomePager
                    )
                    fragmentTag.append(":").append(owner.currentViewModel().selectedIndex)
                    val fragment = fragmentManager.findFragmentByTag(fragmentTag.toString())
                    if (fragment is SelectableListFragment) {
                        // Null is sent as 0, so the fragment always gets a number.
                        fragment.updateNotificationCount(if (count == null || count == 0) 0 else count)
                    }
                    val notificationText = if (count == null || count == 0) null else count.toString()
                    val badgeColor = ContextCompat.getColor(
                        owner,
                        R.color.colorAccent
                    )
                    val badgeTextColor = ContextCompat.getColor(
                        owner,
                        android.R.color.white
                    )
                    val config = AHNotification.Builder()
                        .setText(notificationText)
                        .setTextColor(badgeTextColor)
                        .setBackgroundColor(badgeColor).build()
                    // Index 4 is the fifth item added to the bar in HomeActivity.onCreate, the
                    // profile item.
                    owner.findViewCached(R.id.bottom_navigation)
                        .let { it as AHBottomNavigation }
                        .setNotification(config, 4
                        )
                }
                else -> throw NullPointerException()
            }
        }
    }
