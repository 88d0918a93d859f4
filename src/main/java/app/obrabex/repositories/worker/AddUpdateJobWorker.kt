/*
 * Creates a new job or updates an existing one in the background. doWork reads the title,
 * description, type, schedule, budget, service, location JSON, status, currency and three lists of
 * uploaded ids from the input Data. It then builds a JobInput and awaits JobApi2.createJob or
 * updateJob, depending on isEditing. The schedule is parsed with Joda DateTime and the location
 * with Gson inside the try block, so bad values there end in exceptionFailure. Success returns the
 * input unchanged as output, and connection or timeout errors retry.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.api.JobApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobInput
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.repositories.factory.WorkerCreator
import com.google.gson.Gson
import org.joda.time.DateTime
import javax.inject.Provider
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddUpdateJobWorker(context: Context,
                         workerParams: WorkerParameters,
                         private val jobRepository: JobApi2,
                         parseErrors: ParseErrors): BaseWorker(context,workerParams,parseErrors) {

    override suspend fun doWork(): Result {

        // jobId is only used when isEditing is true; numeric fields missing from the input fall
        // back to -1, or to 0.0 for budget, and are sent as they are.
        val jobId = inputData.getInt("jobId",-1)
        val title = inputData.getString("title")
        val description= inputData.getString("description")
        val jobType = inputData.getInt("jobType",-1)
        val scheduleJSON = inputData.getString("schedule")
        val budget = inputData.getDouble("budget",0.0)
        val serviceId = inputData.getInt("serviceId",-1)
        val locationInput = inputData.getString("locationInput")
        val status = inputData.getInt("status",-1)
        val currency = inputData.getString("currency")
        val isEditing =  inputData.getBoolean("isEditing",false)
        val imageUri  = inputData.getStringArray("docUPLoadIdKEY")?.requireNoNulls()
        // Each list becomes null in the request when it is empty; for example, a missing videoIds
        // key gives IntArray(0), then an empty list, then videoIds = null.
        val imageUploadedIds =  getUploadedIdsOfType(1).toMutableList()
        val videoUploadedIds =  getUploadedIdsOfType(2).toMutableList()
        val docUriUploadedIds = getUploadedIdsOfType(3).toMutableList()

        return try{

            val schedule = if(scheduleJSON  != null) {
                DateTime.parse(scheduleJSON)
            }else{
                null
            }

            // A null locationInput string makes Gson return null for the location; malformed JSON
            // throws and is handled by the catch below.
            val jobInputBody = JobInput(title = title.orEmpty(),
                                        description = description.orEmpty(),
                                        jobType,
                                        schedule = schedule,
                                        budget = budget,
                                        serviceId = serviceId,
                                        Gson().fromJson(locationInput,LocationInput::class.java),
                                        imageIds = imageUploadedIds.ifEmpty { null },
                                        videoIds = videoUploadedIds.ifEmpty { null },
                                        docIds   = docUriUploadedIds.ifEmpty { null },
                                        status,
                                        currency)

            // isEditing defaults to false, so input without that key always creates a new job.
            val response = if(isEditing){
                jobRepository.updateJob(jobId,jobInputBody).await()
            }else{
                jobRepository.createJob(jobInputBody).await()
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
    // 1 = images, 2 = videos, 3 = documents
    fun getUploadedIdsOfType(arrayType:Int):IntArray{
        // Any type other than 1 to 3 reads the docUploadedId key instead.
        val key = when(arrayType){
            1 -> "imageIds"
            2 -> "videoIds"
            3 -> "docIds"
            else -> {"docUploadedId"}
        }
        // Returns an empty array instead of null, so callers can call toMutableList and ifEmpty directly.
        return inputData.getIntArray(key) ?: IntArray(0)
    }

    class AddUpdateJobWorkerFactory(
        private val jobRepository: Provider<JobApi2>,
        private val parseErrors: Provider<ParseErrors>,): WorkerCreator{

        /**
         * Providers are resolved on every create2 call, so each worker receives whatever instance
         * the provider returns at that moment.
         */
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            return AddUpdateJobWorker(appContext,params, jobRepository.get(), parseErrors.get())
        }

    }
}
