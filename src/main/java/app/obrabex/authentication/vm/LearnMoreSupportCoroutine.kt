/*
 * Fills the text view model with support content: a LearnMore object is built on the IO
 * dispatcher, then the Arabic or the default text is chosen by the device language.
 */
package app.obrabex.authentication.vm

import app.learnmore.LearnMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class LearnMoreSupportCoroutine(private val viewModel: TextViewModel) {
    suspend fun getSupportContent() {
        val learnMore = withContext(Dispatchers.IO) {
            LearnMore()
        }

        viewModel.text.set(
            if (Locale.getDefault().language == "ar") {
                learnMore.contentAr
            } else {
                learnMore.content
            }
        )
    }
}
