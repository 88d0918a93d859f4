/*
 * Declares a single suspend password change that takes a ChangePasswordWithoutCode model and
 * reports its progress and outcome through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode
import app.obrabex.datainterfaces.models.Message

interface ChangePasswordApi {
	/**
	 * Unlike most calls here, success also delivers a Message, so onSuccess and onError share a
	 * payload type.
	 */
	suspend fun changePassword(onLoading: (Boolean) -> Unit, onSuccess: (Message) -> Unit, onError: (Message) -> Unit, changePasswordWithoutCode: ChangePasswordWithoutCode)
}
