/*
 * Binds one attachment message for a chat row. bindMessage stores the message and fills the
 * content, a time string in the pattern hh:mm aa, and the status.
 */
package app.obrabex.home.vm;

import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.entity.Message;

public final class MessageItemViewModel extends ViewModel {
    public final ObservableField<Object> content = new ObservableField<>();

    public final ObservableField<String> time = new ObservableField<>("");

    public final ObservableInt status = new ObservableInt(-1);

    public Message message;

    public final void bindMessage(Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "item");
        this.message = message;
        // Statuses 2 to 4 inclusive keep the attachment as its raw string, and any other status
        // parses it into a Uri. So status 3 gives a String and status 1 gives a Uri.
        if(2 <= message.getStatus() && 4 >= message.getStatus()) {
            this.content.set(message.getAttachment());
        } else {
            this.content.set(Uri.parse(message.getAttachment()));
        }

        this.time.set(message.getCreatedAt().toString("hh:mm aa"));
        this.status.set(message.getStatus());
    }
}
