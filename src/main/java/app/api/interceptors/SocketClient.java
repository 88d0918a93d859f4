/*
 * Keeps one Action Cable style WebSocket connection through OkHttp and relays its events to a
 * single SocketListener. The URL is built once from the base URL plus query parameters, and the
 * OkHttpClient and Request are created lazily on the first connect. After connect, onOpen marks
 * the socket open so that send can write Gson-serialized Commands. Incoming text becomes
 * onSubscribed for confirm_subscription, or a parsed SocketResponse when it has no type. The state
 * and webSocket fields are shared between the caller's methods and OkHttp's callbacks.
 */
package app.api.interceptors;

import android.text.TextUtils;
import android.util.Log;

import app.obrabex.datainterfaces.models.MessageInput;
import app.obrabex.datainterfaces.models.actioncable.Channel;
import app.obrabex.datainterfaces.models.actioncable.Command;
import app.obrabex.datainterfaces.models.actioncable.SocketResponse;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Socket Client for Actions Cable **/
public final class SocketClient extends WebSocketListener {

    public interface SocketListener {
        void onError(Throwable t, Response response);
        void onResponse(SocketResponse socketResponse);
        void onSubscribed();
        void onClosed(int code, String reason);
        void onConnected();
        void onConnecting();
    }

    /** The states of the socket connection. */
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_OPEN = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_CLOSED = 4;


    public final Lazy<Request> requestLazy;
    public final Lazy<OkHttpClient> clientLazy;

    public static final String TAG = "a";
    public final Gson gson;
    /**
     * The socket currently in use. onFailure and onClosed compare their socket with it, so they
     * ignore events from a socket that has already been cancelled or replaced.
     */
    public WebSocket webSocket;

    public final String baseUrl;
    /**
     * Built once in the constructor. requestLazy reads it on first use, so a later change to url
     * does not reach the cached Request.
     */
    public String url;

    /**
     * Holds one of the STATE_ constants. It starts as STATE_CLOSED so that the first connect goes
     * ahead.
     */
    public int state;
    public SocketListener listener;


    /**
     * Ensures a trailing '?': "base" becomes "base?" and "base?" is left alone. An empty string
     * makes charAt(-1) throw StringIndexOutOfBoundsException.
     */
    public String withQueryMark(String baseUrl) {
        if (baseUrl.charAt(baseUrl.length() - 1) == '?')
            return baseUrl;
        return baseUrl + "?";
    }

    /**
     * Adds each entry as k=v, preceded by '&' unless the URL still ends in '?'. For example,
     * "base?" with token=abc and then id=1 becomes "base?token=abc&id=1". Nothing is encoded, and
     * the order follows the map's iteration order.
     */
    public String appendParams(String baseUrl, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();
            StringBuilder sb;
            if (baseUrl.charAt(baseUrl.length() - 1) == '?') {
                sb = new StringBuilder(baseUrl);
            } else {
                sb = new StringBuilder(baseUrl);
                sb.append("&");
            }
            sb.append(k);
            sb.append("=");
            sb.append(v);
            baseUrl = sb.toString();
        }
        return baseUrl;
    }



    /* Constructor */

    public SocketClient(Gson gson, String baseUrl, Map<String, String> params) {
        this.gson = gson;
        this.baseUrl = baseUrl;
        this.url = this.appendParams(this.withQueryMark(baseUrl), params);

        this.clientLazy = LazyKt.lazy(new Function0<OkHttpClient>() {
            @Override
            public OkHttpClient invoke() {
            // retryOnConnectionFailure(false) lets a failed connection attempt surface through
            // onFailure instead of being retried by OkHttp.
            return new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(false)
                    .build();
            }
        });
        this.requestLazy = LazyKt.lazy(new Function0<Request>() {
            @Override
            public Request invoke() {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            return requestBuilder.build();
            }
        } );

        this.state = STATE_CLOSED;
        new Timer();
    }

    // Helper Methods
    public void reset() {
        // An open socket closes gracefully with code 1000, and onClosed sets the state later. In
        // any other state the socket is cancelled and marked closed at once.
        if (this.state == STATE_OPEN) {
            if (webSocket != null) {
                webSocket.close(1000, "Reset");
            }
        } else {
            closeSocket();
        }
    }

    public synchronized void closeSocket() {
        if (webSocket != null)
            webSocket.cancel();
        // Clearing the field means any later callback from this socket fails the identity check in
        // onFailure or onClosed.
        webSocket = null;

        this.state = STATE_CLOSED;
    }

    /**
     * Messages are neither queued nor retried: before onOpen, or after a close or error, this
     * returns false. Otherwise it returns WebSocket.send's own result.
     */
    public synchronized boolean send(Command command) {
        if (STATE_OPEN == state && webSocket != null)
            return webSocket.send(gson.toJson(command));

        return false;
    }

    public synchronized void connect() {
        // Taken together, the three tests reduce to state != STATE_CONNECTING, so the call does
        // nothing only while a connection attempt is pending.
        if (state == STATE_CLOSED || state == STATE_ERROR || state != STATE_CONNECTING) {
            state = STATE_CONNECTING;
            if (this.listener != null)
                this.listener.onConnecting();

            // newWebSocket returns before the connection is up. Storing the socket now lets its
            // callbacks pass the identity checks.
            webSocket = clientLazy.getValue().newWebSocket(requestLazy.getValue(), this);
        }
    }

    // Socket Interface Methods
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        this.webSocket = webSocket;
        this.state = STATE_OPEN;
        if (this.listener != null)
            this.listener.onConnected();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.v(TAG, text);

        String status;
        try {
            // Text that isn't JSON, or that has no "type" key, leaves status empty. Any type other
            // than confirm_subscription gets no callback.
            status = (new JSONObject(text)).getString("type");
        } catch (JSONException e) {
            Log.v(TAG, "msg");
            status = "";
        }

        // Handle Incoming Messages
        if (TextUtils.isEmpty(status)) {
            JsonReader jsonReader = new JsonReader(new StringReader(text));
            jsonReader.setLenient(true);
            SocketResponse socketResponse = this.gson.fromJson(jsonReader, SocketResponse.class);

            // Callback: onResponse
            if (this.listener != null)
                this.listener.onResponse(socketResponse);
        } else if (status.contentEquals("confirm_subscription")) {
            // Callback: onSubscribed
            if (this.listener != null)
                this.listener.onSubscribed();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        synchronized (this) {
            if (webSocket != this.webSocket)
                return;
        }
        // closeSocket sets STATE_CLOSED, and the next lines replace it with STATE_ERROR, which is
        // the state callers see when onError runs.
        closeSocket();

        Log.e(TAG, t.toString() + " Response: " + (response != null ? response.toString() : ""));
        this.state = STATE_ERROR;
        // Callback: onError
        if (listener != null)
            this.listener.onError(t, response);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        synchronized (this) {
            if (webSocket != this.webSocket)
                return;
        }
        // The webSocket field is kept here; send still returns false because the state is no
        // longer open.
        this.state = STATE_CLOSED;
        if (this.listener != null)
            this.listener.onClosed(code, reason);
    }


    // Actions Cable Methods
    public boolean sendToChannel(String channelName, MessageInput data) throws IOException {
        // The channel identifier and the payload each become JSON text first, and send then
        // serializes the whole Command. The result is false when the socket is not open.
        String identifier = gson.toJson(new Channel(channelName));
        String message = gson.toJson(data);
        return send(new Command("message", identifier, message));
    }
}
