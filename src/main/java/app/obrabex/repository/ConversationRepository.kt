/*
 * Declares message and upload observation, plus skill loading and attachment uploads. Messages and
 * upload progress reach callers as LiveData rather than through callbacks, and startListening and
 * stopListening are a paired no-argument control.
 */
package app.obrabex.repository

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SkillOutput

interface ConversationRepository {
    fun observeMessages(): LiveData<Message>

    fun observeUploadStatus(): LiveData<DocumentUploadStatus>

    /**
     * Suspend call; the SkillOutput arrives through onSuccess, not as a return value.
     */
    suspend fun getSkill(onLoading: (Boolean) -> Unit, onSuccess: (SkillOutput) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * firstId and secondId are nullable Ints, so null can be passed for either.
     */
    fun uploadAttachments(firstId: Int?, secondId: Int?, firstAttachments: List<Attachment>, secondAttachments: List<Attachment>, thirdAttachments: List<Attachment>, index: Int, firstFlag: Boolean, secondFlag: Boolean)

    fun startListening()

    fun stopListening()
}
