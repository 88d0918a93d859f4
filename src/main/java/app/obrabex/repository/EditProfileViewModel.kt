/*
 * Declares profile editing: loading the profile and ID badges, submitting an EditProfileInput, and
 * resending a verification email. It also covers attaching cover, ID and qualification documents,
 * whose upload status is exposed as LiveData. The load and submit calls deliver a SelfUserOutput
 * through onSuccess, while cancel and clear take no arguments.
 */
package app.obrabex.repository

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput

/**
 * Avatar and cover uploads report on separate status streams, so both must be observed.
 */
interface EditProfileViewModel {
    fun cancel()

    fun clear()

    val avatarUploadStatus: LiveData<DocumentUploadStatus>

    val coverUploadStatus: LiveData<DocumentUploadStatus>

    /**
     * Takes no social input; the connected badges arrive through onSuccess as IdBadgesOutput.
     */
    suspend fun getIDBadges(onLoading: (Boolean) -> Unit, onSuccess: (IdBadgesOutput) -> Unit, onError: (Message) -> Unit)

    suspend fun submitProfileEdit(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit, input: EditProfileInput)

    /**
     * Unlike submitProfileEdit, this takes no EditProfileInput, so whatever it sends is not passed
     * in here.
     */
    suspend fun getProfile(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit)

    /**
     * Takes a plain String, not an Attachment as attachDocuments does.
     */
    fun setAvatarUrl(url: String)

    /**
     * All three attachments are nullable, so any of them can be left out by passing null.
     */
    fun attachDocuments(coverPhoto: Attachment?, id: Attachment?, qualification: Attachment?)

    /**
     * Names its success callback onComplete and passes it no value.
     */
    suspend fun resendVerificationEmail(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit)
}
