/*
 * Holds a document the user picked for upload: setPath reads the file's size off the main thread
 * and, only if it is known and below the limit, stores its Uri and type and sets isFileSelected.
 * The PhotoUploadViewModel usecase is cleared when this view model is created and cancelled in
 * onCleared.
 */
package app.obrabex.authentication.vm

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.documentfile.provider.DocumentFile
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.repository.PhotoUploadViewModel
import app.base.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoliceVerificationViewModel(
    application: Application,
    val usecase: PhotoUploadViewModel
) : BaseViewModel(application) {
    var filePath: Uri? = null
    var fileType: String? = ""
    var hasFileSize = false
    var document: DocumentOutput? = null
    @JvmField
    val isFileSelected: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val isLoading: ObservableBoolean = ObservableBoolean(false)

    init {
        usecase.clear()
    }

    fun setPath(filePath: Uri, fileType: String, onError: () -> Unit) {
        scope.launch {
            // File size in megabytes, read off the main thread.
            withContext(Dispatchers.IO) {
                val fileInfo = DocumentFile.fromSingleUri(getApplication<Application>(), filePath)
                // Integer division truncates twice, so 20,971,519 bytes gives 19 and passes, while
                // 20,971,520 bytes gives 20 and is rejected.
                fileInfo?.length()?.div(1024)?.div(1024)
            }.also {
                // A null size, when no DocumentFile or length is obtained, also calls onError and
                // leaves the previous path, type and selection unchanged.
                if (it == null || it >= 20) {
                     onError.invoke()
                    return@launch
                }
                // Qualified with the class because the function parameters filePath and fileType
                // shadow these properties.
                this@PoliceVerificationViewModel
                    .filePath = filePath
                this@PoliceVerificationViewModel
                    .fileType = fileType
                isFileSelected.set(true)

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        usecase.cancel()
    }
}
