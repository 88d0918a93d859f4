package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SkillOutput;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ConversationRepository {
    LiveData<Message> observeMessages();

    LiveData<DocumentUploadStatus> observeUploadStatus();

    /**
     * Suspend signature from Java; the Object result may be the coroutine-suspended marker rather
     * than a value.
     */
    Object submitSkillRequest(Function1<? super Boolean, Unit> onLoading, Function1<? super SkillOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, int id, Continuation<? super Unit> continuation);

    /**
     * firstId and secondId are boxed Integers, so null can be passed for either.
     */
    void uploadAttachments(Integer firstId, Integer secondId, List<Attachment> firstAttachments, List<Attachment> secondAttachments, List<Attachment> thirdAttachments, int index, boolean firstFlag, boolean secondFlag);

    void startListening();

    void stopListening();
}
