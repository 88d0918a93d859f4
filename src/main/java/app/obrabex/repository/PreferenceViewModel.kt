/*
 * Declares one suspend switch for turning notifications on or off.
 */
package app.obrabex.repository

interface PreferenceViewModel {
    /**
     * Suspend call; it completes with no value.
     */
    suspend fun setNotificationsEnabled(enabled: Boolean)
}
