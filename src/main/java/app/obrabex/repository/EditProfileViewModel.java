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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super IdBadgesOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion
    );

    Object submitProfileEdit(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super SelfUserOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            EditProfileInput input,
            q.p.d<? super q.m> $completion
            );

    /**
     * Unlike submitProfileEdit, this takes no EditProfileInput, so whatever it sends is not passed
     * in here.
     */
    Object updateProfile(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super SelfUserOutput, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion
            );

    void setAvatarUrl(String url);

    void attachDocuments(Attachment coverPhoto, Attachment id, Attachment qualification);

    Object logout(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            q.p.d<? super q.m> $completion
    );
}
