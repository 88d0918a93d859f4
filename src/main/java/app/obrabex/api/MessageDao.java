package app.obrabex.api;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.ConversationOutput;
import app.obrabex.datainterfaces.models.ConversationPage;
import app.obrabex.datainterfaces.models.MessagePage;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface MessageDao {

    /**
     * Paged sources here are keyed by Integer, not by the PageInfo used in PagedDataSourceFactory.
     */
    DataSource.Factory<Integer, Conversation> getConversationsPaged();

    DataSource.Factory<Integer, Message> getMessagesPaged(int conversationId);

    LiveData<List<Message>> getMessagesLive(int conversationId);

    Object insertConversations(List<Conversation> items, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object insertConversation(Conversation conversation, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object insertMessages(List<Message> items, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object insertMessage(Message item, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object getConversation(int id, kotlin.coroutines.Continuation<? super Conversation> co);

    /**
     * A message is looked up by both its id and its conversation id.
     */
    Object getMessageById(int id, int conversationId, kotlin.coroutines.Continuation<? super Message> co);

    Object getLastMessage(int userId, int page, int pageSize, kotlin.coroutines.Continuation<? super Message> co);

    Object updateConversation(Conversation conversation, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object updateMessage(Message message, kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    Object deleteAllMessages(kotlin.coroutines.Continuation<? super kotlin.Unit> co);

    LiveData<Integer> getUnreadCountLive();

    /**
     * Takes two int ids and two String bounds. Keep the argument order, because arguments of the
     * same type can be swapped and still compile.
     */
    Object syncMessages(int id, int size, String last, String to, int conversationId, kotlin.coroutines.Continuation<? super List<Message>> co);

    Deferred<Response<MessagePage>> getMessagePage(int size, int status, String cursor, int conversationId);

    /**
     * unread is an int flag passed alongside the message String and the cursor.
     */
    Deferred<Response<ConversationPage>> getConversationList(int size, String cursor, String message, int unread);

    Deferred<Response<ConversationOutput>> getConversationDetail(int to);
}
