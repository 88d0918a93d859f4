package app.base.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import java.io.File

/**
 * ViewModel for cropping an image and caching the result on disk
 */
class ImageCacheViewModel(application: Application) : BaseViewModel(application) {

    /**
     * True while a crop is being made and saved.
     */
    @JvmField
    val ready: ObservableBoolean = ObservableBoolean(false)

    /**
     * The images folder of the app's cache, the one CleanupWorker empties. The external cache is
     * used when available.
     */
    val imageCacheDir: String =
        "${(application.externalCacheDir ?: application.cacheDir).path}${File.separator}images"
}
