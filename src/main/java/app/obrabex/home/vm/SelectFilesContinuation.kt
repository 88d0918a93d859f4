/*
 * Hands each chosen file URI to the conversation's use case, one at a time in list order.
 */
package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.queryWithDefaults

suspend fun MessageListViewModel.selectFiles(uris: List<Uri>) =
    uris.forEach { usecase.queryWithDefaults(it, conversationId = conversationId) }
