/*
 * Drives the chat screens end to end. A @BeforeClass step signs two members up through the test
 * API, posts a job as the first, has the second offer on it and assigns the offer, which yields
 * the conversation id every test uses. Each test stores the first member's session in the app,
 * opens HomeActivity or ChatActivity under Robolectric, and compares what the screens show with
 * what the server lists and what the second member's own ActionCable socket, the Omar listener,
 * hears. Counts are taken at each test's start, because messages from earlier tests stay in the
 * shared conversation.
 */
package app.jobs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.app.aydo.AydoApplication;
import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.ui.adapters2.ConversationListAdapter;
import app.obrabex.repositories.services.ChatService;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Chat jobs against the stand-in and its ActionCable socket: the messages tab lists the conversations, the chat
 * connects and shows the messages, a text or an image reaches the other member and the server, and a pushed
 * notification restarts the chat service. Mona (the app's user) posted a job and assigned it to Omar, which opened
 * their conversation; Omar is a second session on the stand-in (its API and its socket).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * One OkHttp client for every Omar socket, shared across tests because it is static.
     */
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * ActionCable identifies a subscription by this JSON string, so the subscribe and message
     * frames carry the same one.
     */
    private static final String IDENTIFIER = "{\"channel\":\"ConversationChannel\"}";
    private static JsonObject mona;
    private static String omarToken;
    /**
     * Set once in twoMembersAndTheirConversation and read by every test, helper and Omar socket.
     */
    private static int conversationId;
    private static String jobTitle;

    private AydoApplication app;

    @BeforeClass
    public static void twoMembersAndTheirConversation() {
        // Cleared before any app code runs, so the first test's application initializes
        // WorkManager afresh.
        forgetWorkManager();
        mona = call("POST", "auth/sign_up", null, signUp("Mona", "mona.chat@example.com", "509150001"));
        JsonObject omar = call("POST", "auth/sign_up", null, signUp("Omar", "omar.chat@example.com", "509150002"));
        omarToken = omar.get("token").getAsString();
        // This token authorizes the job and assignment calls; omarToken is kept for reading
        // messages and opening Omar's socket.
        String monaToken = mona.get("token").getAsString();
        jobTitle = "Assemble a wardrobe";
        // json() keeps numbers as JSON numbers, so budget goes out as 300, not as the string
        // "300".
        JsonObject job = call("POST", "jobs", monaToken, json("title", jobTitle, "description", "Two doors, one mirror",
                "budget", 300, "service_id", 3, "job_type", 1, "status", 1));
        int jobId = job.get("id").getAsInt();
        JsonObject offer = call("POST", "jobs/" + jobId + "/offers", omarToken, json("content", "I can do it today", "amount", 250));
        JsonObject assigned = call("POST", "job_assignments", monaToken, json("job_id", jobId, "offer_id", offer.get("id").getAsInt(), "payment_type", 1));
        // Assigning the offer is what opens the conversation; its id comes back in the assignment
        // answer.
        conversationId = assigned.get("conversation_id").getAsInt();
    }

    /** The app's process, init providers and WorkManager as Android has them. */
    @Rule
    public final TestRule host = TestApp.host();

    @Before
    public void signInAsMona() {
        app = (AydoApplication) RuntimeEnvironment.getApplication();
        TestApp.validatedNetwork();
        // As SignInUsecaseImp stores a session: the token, then the user.
        app.helper.login(mona.get("token").getAsString());
        // Parsed with the app's own Gson, so the same field naming applies as when the app reads
        // the user back.
        app.helper.saveUser(app.helper.gson.fromJson(mona.get("user"), SelfUserOutput.class));
    }

    @Test
    public void theMessagesTabListsTheConversationsAndOpensOne() {
        TestApp.chatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        // Tab index 3 is the messages tab; FragmentPagerAdapter tags its fragments
        // "android:switcher:" plus the pager id and the position, so position 3 of vpHomePager is
        // found this way.
        ConversationListFragment list = (ConversationListFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpHomePager + ":3");
        RecyclerView rows = list.binding.list;
        TestApp.waitFor("the conversation's row", () -> {
            // Each poll measures and lays out the list at 1080 by 1920 so RecyclerView binds rows
            // for its current data; without a layout, findViewHolderForAdapterPosition finds
            // nothing.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(0) instanceof ConversationListAdapter.ConversationViewHolder;
        });
        // The row pages from Room (ConversationDao), where the server's page was stored.
        ConversationListAdapter.ConversationViewHolder row = (ConversationListAdapter.ConversationViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The title is the other member's first name plus the last name Test that signUp() gives
        // everyone.
        assertEquals("Omar Test", row.binding.tvTitle.getText().toString());
        assertEquals(jobTitle, row.binding.tvSubtitle.getText().toString());

        row.itemView.performClick();
        Intent next = TestApp.nextScreen(home);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row's Conversation travels as a Parcelable inside the extra_bundle Bundle,
        // the same extra chatIntent() builds for a notification.
        Conversation opened = next.getBundleExtra("extra_bundle").getParcelable("conversation");
        assertEquals(conversationId, opened.getId());
        assertEquals("Omar Test", opened.getUserName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // Starting the activity from that intent shows the extra alone is enough to open the chat
        // on this job.
        assertEquals(jobTitle, chat.getChatFragment().binding.txtEmpty.getText().toString());
    }

    @Test
    public void theChatConnectsAndShowsTheConversationsMessages() {
        Omar omar = new Omar();
        // Counting first keeps the wait below independent of messages that earlier tests left in
        // the conversation.
        int before = serverMessages().size();
        omar.say("Hello Mona");
        // Waits on the server rather than the socket, so the message exists before the chat loads
        // its first page.
        TestApp.waitFor("Omar's message on the server", () -> serverMessages().size() == before + 1);

        ChatActivity chat = openChat();
        MessageListFragment messages = chat.getChatFragment();
        // The job header: its title (the binding's txtEmpty slot of this layout).
        assertEquals(jobTitle, messages.binding.txtEmpty.getText().toString());
        // The messages page comes from the server through the boundary callback into Room, and the list shows Room's rows.
        TestApp.waitFor("Omar's message in the list", () -> shown(messages, "Hello Mona") != null);
        // isMine is false because the row came from the other member.
        assertFalse(shown(messages, "Hello Mona").isMine());
        assertTrue(messages.vm.isActive.get());
        omar.close();
    }

    @Test
    public void aTextGoesThroughTheSocketToTheOtherMemberAndTheServer() {
        Omar omar = new Omar();
        ChatActivity chat = openChat();
        MessageListFragment messages = chat.getChatFragment();

        messages.binding.etSearch.setText("See you at five");
        // Clicking imgClear sends the text in etSearch; the waits below check that it reached both
        // the other member and the server.
        messages.binding.imgClear.performClick();

        TestApp.waitFor("Omar to receive the message", () -> omar.heard("See you at five"));
        // lastServerMessage() takes element 0 of the list, so this only sees the new text when the
        // server lists the newest message first.
        TestApp.waitFor("the server to list it", () -> "See you at five".equals(lastServerMessage().get("body").getAsString()));
        // The field is cleared after the send, unlike the blank-message test, where the text
        // stays.
        assertEquals("", messages.binding.etSearch.getText().toString());
        // The Room row the list shows took the server's id and the echo's status (3: my own, delivered) from the socket.
        int serverId = lastServerMessage().get("id").getAsInt();
        // The row first exists locally; polling until its messageId equals the server's id shows
        // the socket echo updated the row the list shows.
        TestApp.waitFor("the row to carry the server's id", () -> shown(messages, "See you at five").getMessageId() == serverId);
        assertEquals(3, shown(messages, "See you at five").getStatus());
        omar.close();
    }

    @Test
    public void anImageIsUploadedAndSentAsAnAttachment() throws Exception {
        Omar omar = new Omar();
        ChatActivity chat = openChat();
        // An 8 by 8 PNG in the app's cache dir is a real image file for the picker's answer.
        File photo = new File(app.getCacheDir(), "wardrobe.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The attach button opens the picker, which answers with the chosen photo.
        chat.getChatFragment().binding.imgFilter.performClick();
        // Robolectric records the activity the attach button started for a result; its intent is
        // the one the answer must match.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // SELECTED_PHOTOS carries the picked URIs as an ArrayList of Uri, the extra the screen
        // takes the photos from.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        // Waiting for the unique work named ChatDocUploadUpdate first separates a picker failure
        // from an upload failure.
        TestApp.waitFor("the upload chain", () -> !uniqueWork().isEmpty());

        // The image counts as sent once the newest server message has attachment as a JSON object;
        // a missing or null attachment keeps the wait going.
        TestApp.waitFor("the server to list the image", () -> lastServerMessage().has("attachment") && lastServerMessage().get("attachment").isJsonObject());
        TestApp.waitFor("Omar to receive it", () -> omar.heardAttachment());
        omar.close();
    }

    /** HomeActivity's restart_chat receiver re-registers the chat for the assignment pushes (types 4 to 7). */
    @Test
    public void aPushedAssignmentNotificationRestartsTheChatService() {
        TestApp.chatService();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Draining Robolectric's queue of started services removes those the home screen started,
        // so the wait below only sees services started after the push.
        while (shadowOf(app).getNextStartedService() != null) {
            // drop the services the home screen started
        }
        MyFirebaseMessagingService push = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Notification type 4 is one of the assignment types the restart_chat receiver handles;
        // resource_id carries the conversation id as a string.
        push.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("resource_id", String.valueOf(conversationId))
                .addData("notification_type", "4").addData("message", "You were assigned " + jobTitle).build());

        TestApp.waitFor("the chat service to start", () -> {
            Intent started = shadowOf(app).getNextStartedService();
            // Each poll takes the next started service off the queue, so a service other than the
            // chat service is passed over and the next poll looks further.
            return started != null && ChatService.class.getName().equals(started.getComponent().getClassName());
        });
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the push, besides the restart of the chat
        // service.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void aBlankMessageIsNotSentAndASignedOutUserCannotChat() {
        ChatActivity chat = openChat();
        MessageListFragment messages = chat.getChatFragment();
        int before = serverMessages().size();
        messages.binding.etSearch.setText("   ");
        messages.binding.imgClear.performClick();
        // Gives the click's work on the main looper one pass before the checks.
        TestApp.waitFor("the looper", () -> true);
        // A whitespace-only message stays in the field and no new message reaches the server.
        assertEquals("   ", messages.binding.etSearch.getText().toString());
        assertEquals(before, serverMessages().size());

        app.helper.logout();
        ChatActivity signedOut = Robolectric.buildActivity(ChatActivity.class, chatIntent()).setup().get();
        // Without a session the activity finishes during setup instead of showing the chat.
        assertTrue(signedOut.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** A class before this one may have left its WorkManager; AydoApplication initializes one for each test. */
    private static void forgetWorkManager() {
        // Both static WorkManagerImpl instances are nulled, so getInstance cannot hand back the
        // previous application's WorkManager.
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field fails the whole class here rather than leaving a stale WorkManager
            // in place.
            throw new AssertionError(e);
        }
    }

    /** ChatActivity as a chat notification opens it, with the service it binds running. */
    private ChatActivity openChat() {
        ChatService service = TestApp.chatService();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent()).setup().get();
        // Ready means the service reports subscribed, the chat fragment exists and its model is
        // active; tests send only after all three hold.
        TestApp.waitFor("the chat to connect", () -> Boolean.TRUE.equals(service.subscribed.getValue())
                && chat.getChatFragment() != null && chat.getChatFragment().vm.isActive.get());
        return chat;
    }

    /** The row of the message list with this text, or null. */
    private static Message shown(MessageListFragment messages, String text) {
        // getCurrentList() is null before the first page arrives, and rows can be null
        // placeholders, which are skipped.
        if (messages.adapter.getCurrentList() == null) return null;
        for (Object row : messages.adapter.getCurrentList()) if (row != null && text.equals(((Message) row).getMessage())) return (Message) row;
        return null;
    }


    private Intent chatIntent() {
        Bundle bundle = new Bundle();
        // The bundle has the shape a notification's intent carries: a notification_type and a
        // resource_id naming the conversation.
        bundle.putInt("notification_type", 17);
        bundle.putInt("resource_id", conversationId);
        return new Intent(app, ChatActivity.class).putExtra("extra_bundle", bundle);
    }

    private List<WorkInfo> uniqueWork() {
        try {
            // get() blocks on WorkManager's future; any failure becomes an AssertionError that
            // fails the test.
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("ChatDocUploadUpdate").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonArray serverMessages() {
        // Read with Omar's token and limit 100, so the counts stay exact while the conversation
        // holds at most 100 messages.
        return call("GET", "conversations/" + conversationId + "/messages?limit=100", omarToken, null).getAsJsonArray("messages");
    }

    private static JsonObject lastServerMessage() {
        JsonArray all = serverMessages();
        // An empty list gives an empty object, so the callers' has() checks are false instead of
        // throwing on get(0).
        return all.size() == 0 ? new JsonObject() : all.get(0).getAsJsonObject();
    }

    /** Omar's own socket on the stand-in, subscribed to his conversations. */
    private static final class Omar extends WebSocketListener {
        final List<JsonObject> heard = new CopyOnWriteArrayList<>();
        final WebSocket socket;

        Omar() {
            // The token is appended straight after cableUrl(), so that URL must already end with ?
            // or &.
            socket = http.newWebSocket(new Request.Builder().url(TestApp.server.cableUrl() + "token=" + omarToken).build(), this);
            // The subscribe frame goes out at once; the server's confirm_subscription frame later
            // sets subscribed.
            socket.send(json("command", "subscribe", "identifier", IDENTIFIER).toString());
        }

        void say(String text) {
            // Blocks until onMessage has seen the server's confirmation.
            TestApp.waitFor("Omar's subscription", () -> subscribed);
            // ActionCable's data field is itself a JSON string, hence the inner toString().
            socket.send(json("command", "message", "identifier", IDENTIFIER,
                    "data", json("body", text, "conversation_id", conversationId).toString()).toString());
        }

        /**
         * volatile because OkHttp's socket thread writes it while the test thread polls it.
         */
        volatile boolean subscribed;

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            // Frames with a type are control frames; only the confirmation is used here, so
            // welcome and ping frames are ignored.
            if (frame.has("type") && "confirm_subscription".equals(frame.get("type").getAsString())) subscribed = true;
            // Broadcasts carry their payload under message; only object payloads are kept.
            if (frame.has("message") && frame.get("message").isJsonObject()) heard.add(frame.getAsJsonObject("message"));
        }

        boolean heard(String body) {
            // JSON null bodies are skipped, because getAsString() on JsonNull throws.
            for (JsonObject m : heard) if (m.has("body") && !m.get("body").isJsonNull() && body.equals(m.get("body").getAsString())) return true;
            return false;
        }

        boolean heardAttachment() {
            for (JsonObject m : heard) if (m.has("attachment") && m.get("attachment").isJsonObject()) return true;
            return false;
        }

        void close() {
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
        }
    }

    private static JsonObject signUp(String first, String email, String phone) {
        // Every member gets the last name Test and the same password; the e-mail and phone are
        // what tell members apart.
        return json("first_name", first, "last_name", "Test", "email", email, "phone", phone, "password", "secret1", "country_code", "AE");
    }

    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        // pairs alternates key and value, so an odd length throws ArrayIndexOutOfBoundsException
        // at the last key. Numbers stay numbers, JsonElements nest, and anything else becomes its
        // String.valueOf, so a null value gives the text null.
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else if (v instanceof JsonElement) o.add((String) pairs[i], (JsonElement) v);
            else o.addProperty((String) pairs[i], String.valueOf(v));
        }
        return o;
    }

    private static JsonObject call(String method, String path, String token, JsonObject body) {
        // Every call goes through TestApp.call with the given token; sign-up passes a null token.
        return TestApp.call(method, path, token, body);
    }
}
