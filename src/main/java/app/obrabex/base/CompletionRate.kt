package app.obrabex.base

import kotlin.math.roundToInt

/**
 * A user's completion percentage as the whole number shown in "%d%% completion rate"; a missing one is 0.
 */
fun Double?.toCompletionRate(): Int = this?.roundToInt() ?: 0
