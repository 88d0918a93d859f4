/*
 * Declares news access: a suspend fetch of one page of news and a suspend call that marks all news
 * read, both reporting through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NewsOutput

interface NewsApi {
	/**
	 * page chooses which page is loaded, and the result arrives in onSuccess.
	 */
	suspend fun getNewsDetail(onLoading: (Boolean) -> Unit, onSuccess: (NewsOutput) -> Unit, onError: (Message) -> Unit, page: Int)
	/**
	 * markAllAsRead reports only completion, with no payload.
	 */
	suspend fun markAllAsRead(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)
}
