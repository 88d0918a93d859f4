/*
 * Paged message list for a single conversation, plus the conversation's header fields.
 * setConversation stores the conversation, records its id and fills the title, photo, user name,
 * price text, assigned label and active flag. fetchListing loads messages by that id, so
 * setConversation has to run first or the id stays 0. onCleared calls refresh on the API before
 * the base class tears down.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.repository.ConversationApi;
import app.base.vm.ListViewModel;

import com.app.aydo.R;

import app.validation.fields.FieldState;

public final class MessageListViewModel extends ListViewModel<Message> {
    /**
     * Stays 0 until setConversation runs, and fetchListing passes it to the API unchanged.
     */
    public int conversationId;


    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> assignedLabel = new ObservableField<>("");
    public final ObservableField<String> location = new ObservableField<>("");
    public final ObservableField<String> priceText = new ObservableField<>("");

    public final ObservableBoolean isActive = new ObservableBoolean(true);

    public final FieldState validator = new FieldState();
    public final ConversationApi usecase;

    public MessageListViewModel(Application application, ConversationApi messageUseCase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageUseCase, "usecase");
        this.usecase = messageUseCase;
        application.getApplicationContext();
        new ObservableInt(getColor(R.color.assigned_status_text_color));
        // The validator gets a length rule built from the cannot-be-empty string, with the bounds
        // 1 and -1.
        validator.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
    }

    @Override
    public void onCleared() {
        usecase.refresh();
        super.onCleared();
    }

    @Override
    public Listing<Message> fetchListing() {
        return usecase.loadMessages(conversationId);
    }

    public final void setConversation(Conversation conversationOutput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationOutput, "conversationOutput");
        conversation = conversationOutput;
        conversationId = conversationOutput.getId();

        title.set(conversationOutput.getJobTitle());
        // subtitle receives the user photo value and location receives the user name.
        subtitle.set(conversationOutput.getUserPhoto());
        this.location.set(conversationOutput.getUserName());

        // The price string is formatted from the aed_price resource, with the job price and the
        // currency as its two arguments.
        priceText.set(getFormattedString(R.string.aed_price, conversationOutput.getJobPrice(), conversationOutput.getCurrency()));
        assignedLabel.set(getString(R.string.assigned));
        // isActive follows the conversation's enabled flag and is true before any conversation is
        // set.
        isActive.set(conversationOutput.isEnabled());
    }


    public Conversation conversation;
}
