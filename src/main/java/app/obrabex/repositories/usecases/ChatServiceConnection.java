/*
 * Connects callers to ChatService as an Android ServiceConnection and relays the service's
 * LiveData to a single Listener. register binds and starts the service, while bind only binds.
 * Once onServiceConnected fires, the subscribed and receivedMessage LiveData are observed forever:
 * a true subscription value becomes onSuccess, a false one becomes onCancel, and each message
 * becomes onError. start, stop and onServiceDisconnected all call detachObservers, which removes
 * both observers and clears the listener, so a register or bind must come first for unbinding to
 * find a connection. unregister either launches a socket reconnect in the service scope or resends
 * pending messages, depending on the service's current flags.
 */
package app.obrabex.repositories.usecases;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.services2.ReconnectSocketCoroutine;
import app.obrabex.repository.NotificationChannelManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class ChatServiceConnection extends BaseUsecase implements NotificationChannelManager, ServiceConnection {
    /**
     * Null until onServiceConnected runs; every use below checks for null, so calls made before
     * the connection do nothing.
     */
    public ChatService chatService;
    /**
     * Set by register and bind and cleared by detachObservers; both observers read it when an
     * event arrives, so events after detaching are dropped.
     */
    public Listener listener;

    @Override
    public void register(@NotNull Context context, @NotNull Listener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Any failure while binding or starting is swallowed, and in that case listener is not
        // stored.
        try {
            Intent intent = new Intent(context, ChatService.class);
            intent.putExtra("fromHome", true);
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed; the
            // startService that follows keeps it running after this connection unbinds.
            context.bindService(intent, this, 1);
            context.startService(intent);
            this.listener = listener;
        } catch (Exception ex) {
        }
    }

    @Override
    public void unregister() {
        ChatService chatService = this.chatService;
        if (chatService != null) {
            Boolean value = chatService.subscribed.getValue();
            Boolean falseValue = Boolean.FALSE;
            // A null value on either LiveData matches neither comparison, so a service that has
            // posted nothing yet takes the resend branch.
            if (Intrinsics.areEqual(value, falseValue) || Intrinsics.areEqual(chatService.socketConnected.getValue(), falseValue)) {
                try {
                    // Errors from launching are swallowed; the reconnect coroutine runs on the
                    // service's scope, not the caller's.
                    BuildersKt.launch(chatService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReconnectSocketCoroutine(chatService).invoke(continuation));
                } catch (Exception ex) {
                }
            } else {
                chatService.resendPendingMessages();
            }
        }
    }

    @Override
    public void bind(@NotNull Context context, @NotNull Listener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        final Intent intent = new Intent(context, ChatService.class);
        intent.putExtra("name", "Chat");
        // This only binds, so unlike register the service lives just while it is bound.
        context.bindService(intent, this, 1);
        this.listener = listener;
    }

    @Override
    public void start(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        detachObservers();
        // Unlike stop, this does not catch the IllegalArgumentException that unbinding without a
        // binding throws.
        context.unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        // Any binder other than ChatService.LocalBinder throws ClassCastException here.
        this.chatService = ((ChatService.LocalBinder)binder).getService();
        ChatService service = this.chatService;
        if (service != null) {
            LiveData subscribed = service.subscribed;
            if (subscribed != null) {
                // observeForever has no lifecycle owner, so these observers stay attached until
                // detachObservers removes them.
                subscribed.observeForever(this.onlineObserver);
            }
        }

        service = this.chatService;
        if (service != null) {
            LiveData receivedMessage = service.receivedMessage;
            if (receivedMessage != null) {
                receivedMessage.observeForever(this.messageObserver);
            }
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        detachObservers();
    }

    /**
     * Stops the service, then unbinds. If it was not bound, unbindService throws
     * IllegalArgumentException, which is ignored.
     */
    @Override
    public void stop(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        detachObservers();

        try {
            final Intent intent = new Intent(context, ChatService.class);
            intent.putExtra("fromHome", true);
            context.stopService(intent);
            // stopService ends the started state, but the service can only be destroyed once its
            // bindings are released as well, hence the unbind.
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            return;
        }
    }

    /**
     * Removing an observer that is not attached does nothing, so repeat calls only reset the
     * listener.
     */
    public final void detachObservers() {
        ChatService service = this.chatService;
        if (service != null) {
            LiveData subscribed = service.subscribed;
            if (subscribed != null) {
                subscribed.removeObserver(this.onlineObserver);
            }
        }

        service = this.chatService;
        if (service != null) {
            LiveData receivedMessage = service.receivedMessage;
            if (receivedMessage != null) {
                receivedMessage.removeObserver(this.messageObserver);
            }
        }

        this.listener = (Listener)null;
    }

    public final Observer<Boolean> onlineObserver = new Observer() {
        @Override
        public void onChanged(Object t) {
            // A null posted to subscribed makes this check throw NullPointerException.
            Intrinsics.checkNotNullExpressionValue((Boolean)t, "it");
            if (((Boolean)t).booleanValue()) {
                Listener current = ChatServiceConnection.this.listener;
                if (current != null) {
                    current.onSuccess();
                }
            } else {
                Listener current = ChatServiceConnection.this.listener;
                if (current != null) {
                    current.onCancel();
                }
            }
        }

    };
    public final Observer<Message> messageObserver = new Observer() {
        @Override
        public void onChanged(Object t) {
            Message message = (Message)t;
            Listener current = ChatServiceConnection.this.listener;
            if (current != null) {
                Intrinsics.checkNotNullExpressionValue(message, "it");
                // Every received message goes to onError; with no listener attached the message is
                // dropped.
                current.onError(message);
            }
        }
    };

    public ChatServiceConnection(@NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
    }
}
