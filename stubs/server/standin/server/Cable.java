// Stand-in for the app's server: the ActionCable chat socket (ConversationChannel) that relays messages between a conversation's members.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The ActionCable protocol as the app's SocketClient speaks it: the socket opens with ?token=, the server
 * says welcome, a "subscribe" to ConversationChannel is confirmed, and each "message" command (data:
 * {body, attachment_id, conversation_id}) is stored like conversations/{id}/messages lists it and sent as
 * {identifier, message} to every subscribed socket of the conversation's members, the sender included.
 */
final class Cable {
    private final State s;
    private final Routes routes;
    /** Subscribed sockets and their users. */
    private final Map<WebSocket, Integer> subscribers = new ConcurrentHashMap<>();

    Cable(State state, Routes routes) {
        this.s = state;
        this.routes = routes;
    }

    MockResponse upgrade(RecordedRequest request) {
        Integer user;
        synchronized (s) {
            user = s.tokens.get(String.valueOf(request.getRequestUrl().queryParameter("token")));
        }
        if (user == null) return new MockResponse().setResponseCode(401);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // ActionCable servers follow the welcome with a ping frame every few seconds,
                // which clients use to spot a dead connection; this stub sends only the welcome
                // and never pings.
                socket.send("{\"type\":\"welcome\"}");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                receive(socket, user, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                subscribers.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                subscribers.remove(socket);
            }
        });
    }

    private void receive(WebSocket socket, int user, String text) {
        JsonObject command = JsonParser.parseString(text).getAsJsonObject();
        String identifier = Routes.str(command, "identifier");
        String channel = identifier == null ? null : Routes.str(JsonParser.parseString(identifier).getAsJsonObject(), "channel");
        if (!"ConversationChannel".equals(channel)) {
            socket.send(Routes.obj("identifier", identifier, "type", "reject_subscription").toString());
            return;
        }
        switch (String.valueOf(Routes.str(command, "command"))) {
            case "subscribe":
                subscribers.put(socket, user);
                socket.send(Routes.obj("identifier", identifier, "type", "confirm_subscription").toString());
                break;
            case "unsubscribe":
                subscribers.remove(socket);
                break;
            case "message":
                if (!subscribers.containsKey(socket)) return;
                JsonObject message;
                List<Integer> members;
                synchronized (s) {
                    try {
                        message = routes.postMessage(user, JsonParser.parseString(Routes.str(command, "data")).getAsJsonObject());
                        members = routes.members(Routes.num(message, "conversation_id"));
                    } catch (ApiError e) {
                        // ActionCable has no error frame: a message the server refuses is dropped.
                        return;
                    }
                }
                // Every receiver gets the sender's identifier, whereas ActionCable labels a
                // broadcast with the receiving subscription's own identifier; the two differ only
                // when members subscribe with different identifier params.
                String out = Routes.obj("identifier", identifier, "message", message).toString();
                subscribers.forEach((other, id) -> {
                    if (members.contains(id)) other.send(out);
                });
                break;
            default:
                break;
        }
    }
}
