/*
 * Declares calls for the offers and questions posted on a job: paged lists of each, create, edit,
 * and replies. Offers and questions share the OfferAndQuestionInput and OfferAndQuestionOutput
 * types, so the method chosen, not the payload, tells them apart.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.OfferAndQuestionInput;
import app.obrabex.datainterfaces.models.OfferAndQuestionOutput;
import app.obrabex.datainterfaces.models.OfferPage;
import app.obrabex.datainterfaces.models.QuestionsPage;
import app.obrabex.datainterfaces.models.ReplyInput;
import app.obrabex.datainterfaces.models.ReplyOutput;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface OfferApi {

    /**
     * Both list calls take an int id and page by size and cursor.
     */
    Deferred<Response<OfferPage>> getOfferList(int id, int size, String cursor);

    Deferred<Response<QuestionsPage>> getQuestionList(int id, int size, String cursor);

    /**
     * Edit and reply calls need both the jobId and the offerId or questionId.
     */
    Deferred<Response<OfferAndQuestionOutput>> editOffer(int jobId, int offerId, OfferAndQuestionInput input);

    /**
     * Replies to offers and to questions share ReplyInput and ReplyOutput.
     */
    Deferred<Response<ReplyOutput>> addReplyToOffer(int jobId, int offerId, ReplyInput input);

    Deferred<Response<ReplyOutput>> addReplyToQuestion(int jobId, int questionId, ReplyInput input);

    Deferred<Response<OfferAndQuestionOutput>> editQuestion(int jobId, int questionId, OfferAndQuestionInput input);

    /**
     * Creation needs only the jobId, since the new offer or question has no id yet.
     */
    Deferred<Response<OfferAndQuestionOutput>> createOffer(int jobId, OfferAndQuestionInput input);

    Deferred<Response<OfferAndQuestionOutput>> createQuestion(int jobId, OfferAndQuestionInput input);
}
