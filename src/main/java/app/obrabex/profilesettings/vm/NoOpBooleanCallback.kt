/*
 * A (Boolean) -> Unit callback that ignores its argument entirely.
 */
package app.obrabex.profilesettings.vm

val NoOpBooleanCallback: (Boolean) -> Unit = {}
