package app.obrabex.api;

import app.obrabex.datainterfaces.models.OfferAndQuestionInput;
import app.obrabex.datainterfaces.models.OfferAndQuestionOutput;
import app.obrabex.datainterfaces.models.OfferPage;
import app.obrabex.datainterfaces.models.QuestionsPage;
import app.obrabex.datainterfaces.models.ReplyInput;
import app.obrabex.datainterfaces.models.ReplyOutput;

import k.a.j0;

import w.a0;

public interface OfferApi {

    /**
     * The job id comes first, then size and cursor.
     */
    j0<a0<OfferPage>> getOfferList(int id, int size, String cursor);

    j0<a0<QuestionsPage>> getQuestionList(int id, int size, String cursor);

    /**
     * Offers and questions share OfferAndQuestionInput and OfferAndQuestionOutput. The second int
     * id names an offer or a question, depending on the method, so swapping the two ids still
     * compiles.
     */
    j0<a0<OfferAndQuestionOutput>> editOffer(int jobId, int offerId, OfferAndQuestionInput input);

    j0<a0<ReplyOutput>> addReplyToOffer(int jobId, int offerId, ReplyInput input);

    j0<a0<ReplyOutput>> addReplyToQuestion(int jobId, int questionId, ReplyInput input);

    j0<a0<OfferAndQuestionOutput>> editQuestion(int jobId, int questionId, OfferAndQuestionInput input);

    j0<a0<OfferAndQuestionOutput>> createOffer(int jobId, OfferAndQuestionInput input);

    j0<a0<OfferAndQuestionOutput>> createQuestion(int jobId, OfferAndQuestionInput input);
}
