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
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.l_2<? super PortfolioOutput, q.m> onSuccess,
        q.r.b.l_2<? super Message, q.m> onError,
        int portfolioId,
        PortfolioInput input,
        q.p.d<? super q.m> $completion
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
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.a<q.m> onComplete,
        q.r.b.l_2<? super Message, q.m> onError,
        int postData,
        q.p.d<? super q.m> $completion
        );
}
