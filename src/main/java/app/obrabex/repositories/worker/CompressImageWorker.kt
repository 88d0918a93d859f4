/*
 * Runs as a WorkManager step that may replace a picked image with a smaller JPEG copy before
 * upload. doWork reads the key names from input and decides whether compression applies. It then
 * copies every input value to the output with the saved-document key set, so the next step in the
 * chain sees either the new path or the one it was given. Any failure in compression is logged,
 * and the work still succeeds.
 */
package app.obrabex.repositories.worker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.obrabex.repositories.factory.WorkerCreator
import app.obrabex.storage.BitmapResizer
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picked image before UploadDocumentWorker uploads it. "docKEY" names the key holding the
 * picked file and "docSavedKEY" the key the file to upload is written under ("picked_doc" and
 * "saved_doc" when absent). Other files, remote URLs and documents that already have an upload id
 * are passed on unchanged.
 */
class CompressImageWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  override fun doWork(): Result {
    val docKey = inputData.getString("docKEY") ?: "picked_doc"
    val savedDocKey = inputData.getString("docSavedKEY") ?: "saved_doc"
    val uploadDocIdKey = inputData.getString("docUPLoadIdKEY") ?: "docUploadedId"
    val pickedDoc = inputData.getString(docKey)
    // "doc_type" is either "image" or a MIME type such as "image/png".
    val type = inputData.getString("doc_type").orEmpty()
    // If nothing was saved yet, the picked file is used; when both are missing, the output key is
    // set to null.
    var savedDoc = inputData.getString(savedDocKey) ?: pickedDoc
    // Compresses only when all four conditions hold. For example, type "image/jpeg", a content URI
    // and no upload id qualifies. "application/pdf", a path containing "http", or an upload id
    // other than -1 leaves savedDoc as it was.
    if (pickedDoc != null && type.contains("image") && !pickedDoc.contains("http") &&
      inputData.getInt(uploadDocIdKey, -1) == -1) {
      try {
        savedDoc = compress(pickedDoc)
      } catch (e: Exception) {
        // The original file is uploaded instead.
        Log.e("CompressImageWorker", "Error applying compression", e)
      }
    }
    // putAll runs first, so the putString after it overrides any saved-document value that came
    // in.
    return Result.success(Data.Builder().putAll(inputData).putString(savedDocKey, savedDoc).build())
  }

  /**
   * Writes a scaled JPEG copy into the "images" cache folder, which CleanupWorker empties, and
   * returns its path. A content URI is first copied into the same folder.
   */
  fun compress(pickedDoc: String): String {
    // externalCacheDir is null when external storage is unavailable, and the internal cache is
    // used then.
    val folder = File("${(applicationContext.externalCacheDir ?: applicationContext.cacheDir).path}${File.separator}images")
    if (!folder.exists()) folder.mkdirs()
    val uri = Uri.parse(pickedDoc)
    // Any exception from here on goes up to doWork, which keeps the uncompressed path. That
    // includes a null stream or path caught by the !! checks.
    val source = when (uri.scheme) {
      "content" -> File.createTempFile("picked_", null, folder).also { file ->
        applicationContext.contentResolver.openInputStream(uri)!!.use { input ->
          FileOutputStream(file).use { input.copyTo(it) }
        }
      }
      "file" -> File(uri.path!!)
      else -> File(pickedDoc)
    }
    val bitmap = BitmapResizer.decodeScaled(source, MAX_SIZE, MAX_SIZE)
    val compressed = File.createTempFile("compressed_", ".jpg", folder)
    // JPEG keeps no alpha channel, so transparent areas of a PNG are lost.
    FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
    bitmap.recycle()
    return compressed.absolutePath
  }

  companion object {
    /** Longest side, in pixels, of an uploaded image. */
    const val MAX_SIZE = 1280f
    /**
     * JPEG quality on the 0 to 100 scale that Bitmap.compress takes.
     */
    const val QUALITY = 80
  }

  /**
   * Only forwards the context and parameters; the worker needs no other dependencies.
   */
  class Factory : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      return CompressImageWorker(appContext, params)
    }
  }
}
