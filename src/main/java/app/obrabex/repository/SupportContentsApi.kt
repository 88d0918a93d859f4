/*
 * Declares a support-content source with synchronous close, dismiss and availability calls, beside
 * one suspend fetch that reports through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SupportContents

interface SupportContentsApi {
	fun close()
	fun dismiss()
	/**
	 * Synchronous check; only getSupportContent suspends and reports through callbacks.
	 */
	fun isAvailable(): Boolean
	suspend fun getSupportContent(onLoading: (Boolean) -> Unit, onSuccess: (SupportContents) -> Unit, onError: (Message) -> Unit)
}
