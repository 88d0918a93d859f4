/*
 * Holds the form state for adding or editing one skill. setArg copies a SkillOutput into
 * observable flags, the validator and three attachment lists. updateSaveEnabled derives
 * isSaveEnabled from the service and the video list, and it runs after setArg, after the
 * background attachment conversion and whenever isNameEditable changes. Saving, loading detail and
 * adding files are launched as coroutines on scope. init and onCleared pair the repository
 * listening and the callback registration.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import android.net.Uri
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.repository.ConversationRepository
import app.ui.common.toAttachments
import app.base.vm.BaseViewModel
import app.validation.fields.FieldState
import com.app.aydo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddUpdateSkillViewModel(
    val skillUseCase: ConversationRepository,
    private val application: Application
) : BaseViewModel(application) {
    @JvmField
    var service: Service? = null
    @JvmField
    var skill: SkillOutput? = null
    @JvmField
    var loaded = false
    @JvmField
    val isLoaded = ObservableBoolean(false)
    @JvmField
    val isLevelRequired = ObservableBoolean(true)
    @JvmField
    val isNameEditable = ObservableBoolean(true)
    @JvmField
    val isAttachmentsRequired = ObservableBoolean(false)
    @JvmField
    val formValidator = FieldState().apply {
        addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
    }
    @JvmField
    val imageAttachments = MutableLiveData<List<Attachment>>()
    @JvmField
    val documentAttachments = MutableLiveData<List<Attachment>>()
    @JvmField
    val videoAttachments = MutableLiveData<List<Attachment>>()
    @JvmField
    val isSaveEnabled = ObservableBoolean(false)

    /**
     * Recomputes isSaveEnabled on any isNameEditable change; its removal in onCleared undoes the
     * registration made in init.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observableInstance: Observable, property: Int) {
            updateSaveEnabled()
        }
    }

    init {
        // The lists start empty rather than null, so observers get an initial value.
        imageAttachments.value = arrayListOf()
        documentAttachments.value = arrayListOf()
        videoAttachments.value = arrayListOf()
        isNameEditable.addOnPropertyChangedCallback(propertyChangedCallback)
        // Paired with stopListening in onCleared.
        skillUseCase.startListening()
    }

    fun setArg(skill: SkillOutput?) {
        this.skill = skill
        // A null skill only clears the stored skill; the flags, the service and the lists keep
        // their previous values.
        skill?.let {
            isLoaded.set(true)
            service = skill.service
            formValidator.set(skill.service.name)
            isAttachmentsRequired.set(skill.service.certificationRequired)
            // Required certification forces the name to be editable; otherwise editability follows
            // isCertified, so certificationRequired false with isCertified false leaves it locked.
            if (isAttachmentsRequired.get())
                isNameEditable.set(true)
            else
                isNameEditable.set(skill.isCertified)
            // Level is required only for zero experience; for example, experience 3 clears the
            // flag.
            isLevelRequired.set(skill.experience == 0)


            // Conversion runs on Dispatchers.Default and the result is assigned back on scope's
            // context. A null or empty doc list leaves the current list untouched. skillDocs fill
            // imageAttachments, introDocs fill documentAttachments, and certificationDocs fill
            // videoAttachments.
            scope.launch {
                if (skill.skillDocs.isNullOrEmpty().not()) {
                    imageAttachments.value = withContext(Dispatchers.Default) {
                        skill.skillDocs.toAttachments()
                    }
                }
                if (skill.introDocs.isNullOrEmpty().not())
                    documentAttachments.value = withContext(Dispatchers.Default) {
                        skill.introDocs.toAttachments()
                    }
                if (skill.certificationDocs.isNullOrEmpty().not())
                    videoAttachments.value = withContext(Dispatchers.Default) {
                        skill.certificationDocs.toAttachments()
                    }
                // Re-evaluated once the converted videoAttachments is set, since that list feeds
                // the save check.
                updateSaveEnabled()
            }

            // Sets the state from the lists as they are now, which may be before the conversion
            // results arrive.
            updateSaveEnabled()
        }
    }

    fun updateSaveEnabled() {
        // With a service set, attachments required and videoAttachments empty, the result is
        // false; one video makes it true. Without a service it is always false.
        this.isSaveEnabled.set(
            service != null && (!isAttachmentsRequired.get() || !videoAttachments.value.isNullOrEmpty())
        )
    }

    /**
     * Marks the screen loaded and hands the skill and its attachments to the upload.
     */
    fun saveSkill() {
        scope.launch { SaveSkillContinuation(this@AddUpdateSkillViewModel, null).invokeSuspend(Unit) }
    }

    /**
     * Loads the current skill's details; the result fills the form through setArg.
     */
    fun getSkillDetail(onLoading: (Boolean) -> Unit, onError: (Message) -> Unit) {
        scope.launch { getSkillDetailCoroutine(this@AddUpdateSkillViewModel, onLoading, onError) }
    }

    /**
     * Adds the picked files to the attachment list the request code stands for.
     */
    fun addImages(requestCode: Int, files: List<Uri>) {
        scope.launch { SelectFilesCoroutine2(this@AddUpdateSkillViewModel, requestCode, files).select() }
    }

    override fun onCleared() {
        super.onCleared()

        isNameEditable.removeOnPropertyChangedCallback(propertyChangedCallback)
        skillUseCase.stopListening()
    }
}
