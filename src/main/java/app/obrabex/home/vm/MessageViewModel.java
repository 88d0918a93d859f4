/*
 * Binds a text message for a chat row. bindMessage stores the message and copies its text, its
 * creation time in the pattern hh:mm aa, and its status into observable fields.
 */
package app.obrabex.home.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.entity.Message;

public final class MessageViewModel extends ViewModel {
    public Message message;

    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    /**
     * The status is -1 until a message is bound.
     */
    public final ObservableInt status = new ObservableInt(-1);

    public final void bindMessage(Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "item");
        this.message = message;

        content.set(message.getMessage());
        time.set(message.getCreatedAt().toString("hh:mm aa"));
        status.set(message.getStatus());
    }
}
