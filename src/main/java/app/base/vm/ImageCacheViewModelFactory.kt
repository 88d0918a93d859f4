/*
 * Builds a new ImageCacheViewModel from the Application the provider returns, once for every get
 * call.
 */
package app.base.vm

import android.app.Application
import javax.inject.Provider

class ImageCacheViewModelFactory(
    private val applicationProvider: Provider<Application>
) : Provider<ImageCacheViewModel> {
    /**
     * Every call builds a new [ImageCacheViewModel].
     */
    override fun get(): ImageCacheViewModel = ImageCacheViewModel(applicationProvider.get())
}
