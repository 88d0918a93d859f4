/*
 * Keeps the load and error state that data binding observes, and helpers that read resources
 * through the Application context rather than a screen. setLoading, showError and clearError write
 * these fields. Starting a load wipes the last error, while ending one leaves it in place, so an
 * error from a failed request stays visible after loading stops. Subclasses launch work in scope
 * and may override refreshData for retries.
 */
package app.base.vm

import android.app.Application
import android.content.res.Configuration
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Base ViewModel holding the loading and error state the screens bind to, a coroutine scope and
 * resource helpers
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * False until setLoading(true) is called.
     */
    @JvmField
    val loading: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val hasError: ObservableBoolean = ObservableBoolean(false)

    /**
     * Kept as "" rather than null while there is no error, though showError stores a null message
     * as given.
     */
    @JvmField
    val errorMessage: ObservableField<String> = ObservableField("")

    /**
     * 0 stands for no error and is the value clearError restores.
     */
    @JvmField
    val errorCode: ObservableInt = ObservableInt(0)

    /**
     * Runs on the main thread and is cancelled when the ViewModel is cleared.
     */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    /**
     * Starting a load clears the previous error.
     */
    fun setLoading(isLoading: Boolean) {
        loading.set(isLoading)
        // Only a start clears the error. For example, showError(500, msg) followed by
        // setLoading(false) leaves hasError true.
        if (isLoading) clearError()
    }

    fun showError(code: Int, message: String?) {
        errorCode.set(code)
        errorMessage.set(message)
        // Set last, so a callback on hasError already finds the new code and message.
        hasError.set(true)
    }

    fun clearError() {
        hasError.set(false)
        errorMessage.set("")
        errorCode.set(0)
    }

    fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)

    /**
     * Same as [getString].
     */
    fun getString2(@StringRes resId: Int): String = getString(resId)

    /**
     * args fill the resource's format placeholders; for example, "%1$d left" with 3 gives "3
     * left".
     */
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String =
        getApplication<Application>().getString(resId, *args)

    /**
     * Reads the array in [locale], whatever the device language; e.g. the English and Arabic
     * arrays give the same item at the same index.
     */
    fun getStringArray(@ArrayRes resId: Int, locale: Locale): Array<String> {
        val application = getApplication<Application>()
        // Works on a copy, so the application's own configuration and locale are left unchanged.
        val config = Configuration(application.resources.configuration)
        config.setLocale(locale)
        return application.createConfigurationContext(config).resources.getStringArray(resId)
    }

    /**
     * Resolved with the application's context and theme, not a screen's.
     */
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(getApplication(), resId)

    /**
     * Reloads the screen's data after a failed request; nothing to reload by default.
     */
    open fun refreshData() {
    }
}
