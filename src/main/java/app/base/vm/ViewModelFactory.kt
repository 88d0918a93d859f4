/*
 * Maps a requested ViewModel class to one of the registered providers and builds the instance.
 * Lookup tries the exact key first, then any registered subclass. With no match the call fails,
 * and a provider failure is wrapped.
 */
package app.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    /**
     * The ViewModel [creators].
     */
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * Creates a ViewModel of type [modelClass]. ViewModels are retrieved from the [creators] map. If
     * a [ViewModel] for the requested type isn't available [IllegalArgumentException] will be
     * thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match is tried first, so a class registered under its own type always wins
        // over a subclass.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first registered subclass of modelClass is used; if several
            // match, the map's iteration order decides.
            for ((key, value) in creators) {
                // For example, asking for BaseViewModel matches a ReportViewModel key, since
                // BaseViewModel.isAssignableFrom(ReportViewModel) is true; the reverse never
                // matches.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return try {
            // T is erased, so this cast only checks that the result is a ViewModel. Each key's
            // provider must build that key's type.
            creator.get() as T
        } catch (e: Exception) {
            // Any failure from the provider is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
