/*
 * Plugs the app's shared OkHttp client into Glide, so image URLs are fetched through the same
 * client and interceptors as the rest of the app. The client is read once, when Glide instantiates
 * this module, and registerComponents swaps in the OkHttp loader only if that read produced a
 * client.
 */
package com.app.aydo.di

import android.content.Context
import app.obrabex.di.AppComponent
import com.app.aydo.AydoApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class OkHttpLibraryGlideModule : LibraryGlideModule() {

    val okHttpClient: OkHttpClient?

    init {
        // Null when the application instance or its component is not set yet; Glide then keeps its
        // default URL loader.
        okHttpClient = AydoApplication.instance?.appComponent?.let { appComponent ->
            (appComponent as AppComponent).okHttpClient.get()
        }
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        okHttpClient?.let {
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(
                    it
                )
            )
        }
    }
}
