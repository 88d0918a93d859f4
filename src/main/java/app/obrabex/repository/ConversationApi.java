package app.obrabex.repository;

import android.net.Uri;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ConversationApi {
	Object fetchConversation(Function1<? super Boolean, Unit> onLoading, Function1<? super Conversation, Unit> onSuccess, Function1<? super Message, Unit> onError, int conversationId, Continuation<? super Unit> continuation);
	/**
	 * Not a suspend call; returns a Listing directly for the given conversation.
	 */
	Listing<app.obrabex.datainterfaces.entity.Message> loadMessages(int conversationId);
	void refresh();
	/**
	 * Has no callbacks, so callers learn the outcome from the coroutine itself.
	 */
	Object uploadDocument(Uri uri, String fileName, int conversationId, Continuation<? super Unit> continuation);
}
