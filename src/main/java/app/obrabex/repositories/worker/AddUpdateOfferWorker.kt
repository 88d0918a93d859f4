/*
 * Creates or edits an offer on a job in the background. doWork reads the job and offer ids, the
 * description, the amount and the offer image ids from the input Data, builds an
 * OfferAndQuestionInput and awaits OfferApi.createOffer or editOffer according to isEditing. The
 * description key fills the details field of the request. A successful response returns the input
 * as output, so chained work sees the same keys; failures go to BaseWorker, and connectivity or
 * timeout errors request a retry.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.api.OfferApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.OfferAndQuestionInput
import app.obrabex.repositories.factory.WorkerCreator
import javax.inject.Provider
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddUpdateOfferWorker(context: Context,
                           workerParams: WorkerParameters,
                           private val offersAndQuestionsRepository: OfferApi,
                           parseErrors: ParseErrors): BaseWorker(context,workerParams,parseErrors) {

    override suspend fun doWork(): Result {

        val jobId = inputData.getInt("jobId",-1)
        // offerId is only passed to editOffer; when the key is missing it is -1, and so is jobId.
        val offerId = inputData.getInt("offerId",-1)
        val details = inputData.getString("description").orEmpty()
        val amount = inputData.getDouble("amount",0.0)
        val isEditing =  inputData.getBoolean("isEditing",false)
        val imageUri  = inputData.getStringArray("docUPLoadIdKEY")?.requireNoNulls()
        val imageUploadedIds =  (inputData.getIntArray("offerImgIds") ?: IntArray(0)).toList()

        return try{

            // No offerImgIds, or an empty array, sends null images instead of an empty list.
            val offerInputBody = OfferAndQuestionInput(details, amount, imageUploadedIds.ifEmpty { null })

            val response = if(isEditing){
                offersAndQuestionsRepository.editOffer(jobId,offerId,offerInputBody).await()
            }else{
                offersAndQuestionsRepository.createOffer(jobId,offerInputBody).await()
            }

            if(response.isSuccessful()){
                Result.success(Data.Builder().putAll(inputData).build())
            }else{
                resultFailure(response)
            }
        }
        catch (ex:Exception){
            when(ex){
                is UnknownHostException,is ConnectException,is SocketTimeoutException ->{
                    Result.retry()
                }
                else -> {
                    exceptionFailure(ex)
                }
            }

        }
    }

    /**
     * Takes providers rather than instances, and calls get once each time it creates a worker.
     */
    class AddUpdateOfferWorkerFactory(
        private val offersAndQuestionsRepository: Provider<OfferApi>,
        private val parseErrors: Provider<ParseErrors>,): WorkerCreator{

        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            return AddUpdateOfferWorker(appContext,params, offersAndQuestionsRepository.get(), parseErrors.get())
        }

    }
}
