package app.obrabex.repositories.worker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.NotificationApi
import app.obrabex.repositories.factory.WorkerCreator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType

class UploadDocumentWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val commonRepository: NotificationApi,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    /**
     * The extension comes from the provider's display name when a cursor is returned. Otherwise it
     * comes from the URI's MIME type, and if that gives nothing, from the doc_type hint.
     */
    fun getFileExtension(file: Uri, type: String): String {
        val cursor = applicationContext.contentResolver.query(file, null, null, null, null)
        return if (cursor == null) {
            val possibleExtension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(applicationContext.contentResolver.getType(file))
            possibleExtension ?: when (type){
                "doc" -> ".doc"
                "pdf" -> ".pdf"
                "image" -> ".jpg"
                "video" -> ".mp4"
                else -> ""
            }
        } else {
            // The cursor is read from its first row only.
            cursor.moveToFirst()
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileName: String = cursor.getString(nameIndex)
            cursor.close()
            // Everything after the last dot is kept, so "report.final.pdf" gives ".pdf". A name
            // without a dot gives -1 here, so the whole name is returned with a dot in front.
            val dotAt: Int = fileName.lastIndexOf(".")
            fileName.substring(dotAt + 1).let { ".$it" }
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val savedDocKey = inputData.getString("docSavedKEY")
        val uploadDocKey = inputData.getString("docUrlKEY")
        val uploadDocIdKey = inputData.getString("docUPLoadIdKEY")
        return try {
            val type = inputData.getString("doc_type") ?: ""
            // With no renamed key, the id is read from docUploadedId, the same key the photo and
            // CV workers read. An earlier successful run leaves it set to a real id.
            val docUploadedId = inputData.getInt(uploadDocIdKey ?: "docUploadedId", -1)
            var empUrl = inputData.getString(savedDocKey ?: "saved_doc")
                // Content URIs are copied into a local temp file before uploading
                if (empUrl != null && empUrl.startsWith("content://")) {
                    try {
                        val uri = Uri.parse(empUrl)
                        val inputStream = applicationContext.contentResolver.openInputStream(uri)
                        val extension = getFileExtension(uri, type)
                        val writableFile = createCacheTempFile(extension)
                        val file = if (inputStream != null) {
                            try {
                                writableFile.setWritable(true, false)
                                val bufferSize = 1024
                                val buffer = ByteArray(bufferSize)
                                val outputStream = FileOutputStream(writableFile)
                                var bytesRead: Int
                                // read returns -1 at the end of the stream, which stops the loop.
                                // Each pass copies at most 1024 bytes.
                                while (inputStream.read(buffer).also { bytesRead = it } > 0)
                                    outputStream.write(buffer, 0, bytesRead)
                                outputStream.close()
                                inputStream.close()
                                writableFile
                            } catch (e: IOException) {
                                println("error in creating a file")
                                e.printStackTrace()
                                // This return leaves doWork itself, so a failed copy ends the work
                                // without uploading.
                                return exceptionFailure(e)
                            }
                        } else null
                        // If the stream could not be opened, empUrl becomes null and the
                        // upload below is skipped.
                        empUrl = file?.absolutePath
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            // An upload happens only for a local path with no id yet. For example, an https url,
            // or an id of 42 from a previous run, skips straight to a success that passes the
            // input through.
            if (empUrl != null && (empUrl.contains("http").not()) && docUploadedId == -1) {
                    // type is "image", "video" or "pdf", or a MIME type such as "image/png".
                    val docType = when {
                        type.contains("image") -> "image/*".toMediaType()
                        type.contains("video") -> "video/*".toMediaType()
                        type.contains("pdf") -> "application/pdf".toMediaType()
                        else -> "*/*".toMediaType()
                    }
                    val response = commonRepository.uploadDocument(empUrl, docType).await()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // The server's url and id are added under the renamed keys when given,
                            // or else under docUploadedURL and docUploadedId. This lets a chained
                            // worker read the new id.
                            ListenableWorker.Result.success(
                                Data.Builder().putAll(inputData)
                                    .putString(uploadDocKey ?: "docUploadedURL",it.url)
                                    .putInt(uploadDocIdKey ?: "docUploadedId",it.id)
                                        .build())
                        } ?: resultFailure(response)
                        }else {
                        resultFailure(response)
                    }
                }else
                    ListenableWorker.Result.success(Data.Builder().putAll(inputData).build())
            }catch (e: Exception) {
                e.printStackTrace()
                // Network exceptions that escape the upload trigger a retry. Any other exception
                // goes to exceptionFailure.
                when (e) {
                    is UnknownHostException, is ConnectException, is SocketTimeoutException ->
                        ListenableWorker.Result.retry()
                    else -> exceptionFailure(e)
                }
            }

    }

    /**
     * Prefers the app's external cache directory and falls back to the internal one. The file is
     * created in a "cache" subfolder there.
     */
    @Throws(IOException::class)
    fun createCacheTempFile(fileExtension:String): File {
        // The prefix is the local time in yyyyMMdd_HHmmss format followed by "_acme".
        // createTempFile adds unique digits after it, so two copies made in the same second do not
        // collide.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName: String = timeStamp + "_acme"
        var storageDir: File? = applicationContext.externalCacheDir
        if (storageDir == null) {
            // failed to use external cache directory
            // fallback to regular, internal cache directory
            storageDir = applicationContext.cacheDir
        }
        if (storageDir != null) {
            if (!storageDir.exists()) {
                // In the case the directory, or any of its parent directories, don't yet exist
                storageDir.mkdirs()
            }
        }
        val cacheDir = File(storageDir, "cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // The extension is used as the suffix exactly as given, including its leading dot.
        return File.createTempFile(fileName, fileExtension, cacheDir)
    }

    class Factory(
        private val commonRepo: Provider<NotificationApi>,
        private val parseErrors: Provider<ParseErrors>
    ) : WorkerCreator {
        /**
         * The API and error parser are resolved from their providers only when WorkManager needs a
         * new worker instance.
         */
        override fun create2(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return UploadDocumentWorker(
                appContext,
                params,
                commonRepo.get(),
                parseErrors.get()
            )
        }
    }
}
