package app.obrabex.repository;

import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.DocumentUploadStatus;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioInput;
import app.obrabex.datainterfaces.models.PortfolioOutput;

public interface PortfolioViewModel {

    void clear();

    void cancel();

    LiveData<DocumentUploadStatus> getUploadStatus();

    /**
     * Saves under an explicit portfolioId and returns the saved PortfolioOutput through onSuccess.
     */
    Object savePortfolio(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function1<? super PortfolioOutput, kotlin.Unit> onSuccess,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        int portfolioId,
        PortfolioInput input,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
        );

    /**
     * Attaches a single document; categoryId is boxed and can hold null, unlike the int ids
     * elsewhere.
     */
    void attachFile(Attachment document,
                    Integer categoryId,
                    String title,
                    boolean isVideo);

    Object deletePortfolio(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        int postData,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
        );
}
