/*
 * Finds the selected category's index on the IO dispatcher and passes it to the callback, or -1 if
 * the category is absent.
 */
package app.obrabex.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServiceSelectionViewModel.findSelectedPosition(onPositionFound: (Int) -> Unit) {
    val pos = withContext(Dispatchers.IO) {
        categories.indexOf(selectedCategory)
    }
    onPositionFound(pos)
}
