/*
 * Sends a secret-question create or update request through AuthApi2 and reports the outcome
 * through three callbacks supplied by the caller. Each method calls onLoading(true) and awaits the
 * request on Dispatchers.IO. Back in the caller's coroutine context, it lowers onLoading and then
 * either hands a non-null body to onSuccess or passes an unsuccessful response or a thrown
 * Exception to the error handlers inherited from BaseUsecase.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestion
import app.obrabex.datainterfaces.models.SecretQuestionInput
import app.obrabex.repository.SecretQuestionApi2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeQuestionsUsecase (private val authRepository: AuthApi2, parseErrors: ParseErrors):BaseUsecase(parseErrors),SecretQuestionApi2 {


    /**
     * Creates a question through postQuestions; in each branch onLoading(false) is called before
     * onSuccess or the error handler.
     */
    override suspend fun createSecretQuestion(
        onLoading: (Boolean) -> Unit,
        onSuccess: (secretQuestion: SecretQuestion) -> Unit,
        onError: (message: Message) -> Unit,
        input: SecretQuestionInput

    ) {
        onLoading(true)
        try {
            // Only the network await runs on the IO dispatcher; the callbacks below run after
            // withContext returns, on the caller's context.
            val response = withContext(Dispatchers.IO){
                authRepository.postQuestions(input).await()
            }
            if (response.isSuccessful()){
                response.body()?.let {responseData->
                    onLoading(false)
                    onSuccess(responseData)
                }

            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        }catch (e:Exception){
            onLoading(false)
            handleException(e,onError)

        }
    }



    /**
     * Follows the same flow as createSecretQuestion, but sends the input through editQuestions.
     */
    override suspend fun updateSecretQuestion(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SecretQuestion: SecretQuestion) -> Unit,
        onError: (message: Message) -> Unit,
        input: SecretQuestionInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO){
                authRepository.editQuestions(input).await()
            }

            if (response.isSuccessful()){
                response.body()?.let {responseData->

                    onLoading(false)
                    onSuccess(responseData)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        }catch (e:Exception){
            onLoading(false)
            handleException(e,onError)


        }
    }

}
