/*
 * Empties the images and videos folders under the app's cache directory as a synchronous
 * WorkManager job. doWork clears both folders in order and reports failure if either call throws.
 * Factory builds the worker with no other dependencies.
 */
package app.obrabex.repositories.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.obrabex.repositories.factory.WorkerCreator
import java.io.File

class CleanupWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  override fun doWork(): Result {
    return try {
      clearFolder(applicationContext, "images")
      clearFolder(applicationContext, "videos")
      Result.success()
    } catch (e: Exception) {
      Log.e("CleanupWorker", "Error applying compression", e)
      Result.failure()
    }
  }

  fun clearFolder(context: Context, folderName: String) {
    // Uses the external cache when available and the internal cache otherwise, giving for example
    // <cache>/images.
    val path = "${(context.externalCacheDir ?: context.cacheDir).path}${File.separator}${folderName}"
    val cacheDir = File(path)
    if (cacheDir.exists()) {
      val list = cacheDir.listFiles()
      if (list != null && list.isNotEmpty()) {
        // Only direct children are deleted; a non-empty subfolder is not removed, and File.delete
        // logs false for it without throwing.
        for (f in list) {
          Log.i("CleanupWorker", String.format("Deleted %s - %s", f.name, f.delete()))
        }
      }
    }
  }

  class Factory : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      return CleanupWorker(appContext, params)
    }
  }
}
