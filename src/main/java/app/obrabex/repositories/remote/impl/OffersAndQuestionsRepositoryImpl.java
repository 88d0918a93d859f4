/*
 * Implements OfferApi over the offers-and-questions API held in its one final field. Offers and
 * questions on a job follow parallel paths. Each can be created from an input body keyed by job
 * id, edited by job id plus its own id, listed by job id, an id and a status string, and answered
 * with a reply body. Every method that takes a body null-checks it, then forwards all arguments in
 * their given order; no state is kept.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.datainterfaces.models.OfferAndQuestionInput;
import app.obrabex.datainterfaces.models.OfferAndQuestionOutput;
import app.obrabex.datainterfaces.models.OfferPage;
import app.obrabex.datainterfaces.models.QuestionsPage;
import app.obrabex.datainterfaces.models.ReplyInput;
import app.obrabex.datainterfaces.models.ReplyOutput;
import app.obrabex.api.OfferApi;
import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;

import kotlinx.coroutines.Deferred;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class OffersAndQuestionsRepositoryImpl implements OfferApi {
    public final OffersAndQuestionsApi offersAndQuestionsApi;

    public OffersAndQuestionsRepositoryImpl(OffersAndQuestionsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        offersAndQuestionsApi = api;
    }

    @Override
    public Deferred<Response<ReplyOutput>> addReplyToOffer(int jobId, int offerId,
                                               ReplyInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // A reply to an offer is addressed by both the job id and the offer id; addReplyToQuestion
        // below does the same with a question id.
        return offersAndQuestionsApi.
                addReplyToOffer(jobId, offerId, body);
    }

    @Override
    public Deferred<Response<ReplyOutput>> addReplyToQuestion(int jobId, int questionId,
                                                  ReplyInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return offersAndQuestionsApi.addReplyToQuestion(jobId, questionId, body);
    }

    @Override
    public Deferred<Response<OfferAndQuestionOutput>> createOffer(int jobId,
                                                      OfferAndQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // createOffer and createQuestion take the same input type; only the API method called
        // differs between them.
        return offersAndQuestionsApi.createOffer(jobId, body);
    }

    @Override
    public Deferred<Response<OfferAndQuestionOutput>> createQuestion(int jobId,
                                                         OfferAndQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return offersAndQuestionsApi.createQuestion(jobId, body);
    }

    @Override
    public Deferred<Response<OfferAndQuestionOutput>> editOffer(int jobId, int offerId,
                                                    OfferAndQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return offersAndQuestionsApi.editOffer(jobId, offerId, body);
    }

    @Override
    public Deferred<Response<OfferAndQuestionOutput>> editQuestion(int jobId, int questionId,
                                                       OfferAndQuestionInput body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return offersAndQuestionsApi.editQuestion(jobId, questionId, body);
    }

    @Override
    public Deferred<Response<OfferPage>> getOfferList(int jobId, int offerId,
                                          String status) {
        // The list call takes an offer id as well as the job id, plus a status string, all
        // forwarded unchanged; getQuestionList has the same shape.
        return offersAndQuestionsApi.getOfferList(jobId, offerId, status);
    }

    @Override
    public Deferred<Response<QuestionsPage>> getQuestionList(int jobId, int questionId,
                                                 String status) {
        return offersAndQuestionsApi.getQuestionList(jobId, questionId, status);
    }
}
