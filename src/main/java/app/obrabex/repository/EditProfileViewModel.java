package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.EditProfileInput;
import app.obrabex.datainterfaces.models.IdBadgesOutput;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SelfUserOutput;

/**
 * Avatar and cover uploads report on separate status streams, so both must be observed.
 */
public interface EditProfileViewModel {
    void cancel();

    void clear();

    LiveData<DocumentUploadStatus> getAvatarUploadStatus();

    LiveData<DocumentUploadStatus> getCoverUploadStatus();

    /**
     * Takes no social input; the connected badges arrive through onSuccess as IdBadgesOutput.
     */
    Object connectSocialLinks(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super IdBadgesOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );

    Object submitProfileEdit(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super SelfUserOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            EditProfileInput input,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
            );

    /**
     * Unlike submitProfileEdit, this takes no EditProfileInput, so whatever it sends is not passed
     * in here.
     */
    Object updateProfile(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super SelfUserOutput, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
            );

    void setAvatarUrl(String url);

    void attachDocuments(Attachment coverPhoto, Attachment id, Attachment qualification);

    Object logout(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );
}
