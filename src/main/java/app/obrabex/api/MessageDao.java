package app.obrabex.api;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.ConversationOutput;
import app.obrabex.datainterfaces.models.ConversationPage;
import app.obrabex.datainterfaces.models.MessagePage;

import java.util.List;

import k.a.j0;

import w.a0;

public interface MessageDao {

    /**
     * Paged sources here are keyed by Integer, not by the PageInfo used in PagedDataSourceFactory.
     */
    DataSource.Factory<Integer, Conversation> getConversationsPaged();

    DataSource.Factory<Integer, Message> getMessagesPaged(int conversationId);

    LiveData<List<Message>> getMessagesLive(int conversationId);

    Object insertConversations(List<Conversation> items, q.p.d<? super q.m> co);

    Object insertConversation(Conversation conversation, q.p.d<? super q.m> co);

    Object insertMessages(List<Message> items, q.p.d<? super q.m> co);

    Object insertMessage(Message item, q.p.d<? super q.m> co);

    Object getConversation(int id, q.p.d<? super Conversation> co);

    /**
     * A message is looked up by both its id and its conversation id.
     */
    Object getMessageById(int id, int conversationId, q.p.d<? super Message> co);

    Object getLastMessage(int userId, int page, int pageSize, q.p.d<? super Message> co);

    Object updateConversation(Conversation conversation, q.p.d<? super q.m> co);

    Object updateMessage(Message message, q.p.d<? super q.m> co);

    Object deleteAllMessages(q.p.d<? super q.m> co);

    LiveData<Integer> getUnreadCountLive();

    /**
     * Takes two int ids and two String bounds. Keep the argument order, because arguments of the
     * same type can be swapped and still compile.
     */
    Object syncMessages(int id, int size, String last, String to, int conversationId, q.p.d<? super List<Message>> co);

    j0<a0<MessagePage>> getMessagePage(int size, int status, String cursor, int conversationId);

    /**
     * unread is an int flag passed alongside the message String and the cursor.
     */
    j0<a0<ConversationPage>> getConversationList(int size, String cursor, String message, int unread);

    j0<a0<ConversationOutput>> getConversationDetail(int to);
}
