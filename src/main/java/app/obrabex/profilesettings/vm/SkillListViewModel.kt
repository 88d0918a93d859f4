/*
 * Lists skills from ProfileApi for a given SkillListType and optional filterId. It also checks a
 * picked document's size before passing it to attachDocument. The init block calls clearSession
 * and onCleared calls reset on the same use case.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.repository.ProfileApi
import app.base.vm.ListViewModel

import com.app.aydo.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkillListViewModel(
    application: Application,
    val usecase: ProfileApi
) : ListViewModel<SkillItem>(application)  {

    init {
        title.set(getString2(R.string.skills))
        loading.set(true)
        empty.set(false)
        usecase.clearSession()
    }

    /**
     * Must be set before fetchListing runs, or reading it throws.
     */
    lateinit var type: SkillListType
    var filterId: Int? = null

    fun startUploadingCV(pathPdf: Uri, type: String, onError: () -> Unit){
        scope.launch {
            // The size is read on IO and floored to whole megabytes by integer division. The
            // result is null when no DocumentFile comes back for the URI.
            val shouldUpload = withContext(Dispatchers.IO) {
                val file = DocumentFile.fromSingleUri(getApplication(), pathPdf)
                // compare it to 20 mb
                file?.length()?.div(1024)?.div(1024)?.compareTo(20)
            }

            // Uploads only when the floored size is below 20. So 20,971,519 bytes (19 MB) uploads,
            // while 20,971,520 bytes (20 MB) or a null result calls onError.
            if(shouldUpload != null && shouldUpload < 0){
                usecase.attachDocument(pathPdf, type)
            }else{
                onError()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        usecase.reset()
    }

    override fun fetchListing(): Listing<SkillItem> {
        // Reads type, so it must be set before this runs.
        return  usecase.getSkills(type, filterId)
    }
}
