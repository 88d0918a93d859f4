/*
 * Declares profile operations: a suspend edit delivering a SelfUserOutput, a Listing of skills by
 * list type, and a suspend skill removal. It also declares a document attach that returns nothing
 * and an upload-status LiveData.
 */
package app.obrabex.repository

import android.net.Uri

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType

interface ProfileApi {
	/**
	 * On success the callback receives a SelfUserOutput.
	 */
	suspend fun editProfile(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit, editProfileInput: EditProfileInput)
	/**
	 * id is a nullable Int, so callers may pass null.
	 */
	fun getSkills(skillListType: SkillListType, id: Int?): Listing<SkillItem>
	/**
	 * Exposed as LiveData, so observers get updates on the main thread.
	 */
	fun getUploadStatus(): LiveData<DocumentUploadStatus>
	/**
	 * Removal succeeds with no payload; skillId picks the skill.
	 */
	suspend fun removeSkill(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, skillId: Int)
	/**
	 * Returns nothing, so callers cannot see the result from this call itself.
	 */
	fun attachDocument(uri: Uri, fileName: String)
	/**
	 * clearSession and reset take no arguments and return nothing.
	 */
	fun clearSession()
	fun reset()
}
