/*
 * Loads or deletes one portfolio by id through PortfolioApi2, awaiting each request on the IO
 * dispatcher and reporting through callbacks instead of return values. Each method turns loading
 * on first and turns it off before its success or error callback; unsuccessful responses and
 * thrown exceptions go to the BaseUsecase error handlers with the caller's onError.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.PortfolioApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.repository.PortfolioListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortfolioItemUsecaseImp(
    private val portfolioRepository: PortfolioApi2,
    parseErrors: ParseErrors
): BaseUsecase(parseErrors),PortfolioListViewModel {

    override suspend fun getPortfolio(
        onLoading: (Boolean) -> Unit,
        onSuccess: (PortfolioOutput) -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
      onLoading.invoke(true)
        try{
         // Only the awaited request runs on IO; the callbacks below run after withContext returns,
         // on the caller's context.
         val portfolioResponse = withContext(Dispatchers.IO){
             portfolioRepository.getPortfolio(id).await()
         }

            if (portfolioResponse.isSuccessful){
              // A successful response with a null body returns here without calling onLoading or
              // any other callback.
              val output = portfolioResponse.body()?: return
                onLoading(false)
                onSuccess.invoke(output)
            }else{
                onLoading(false)
                handleResponseError(portfolioResponse,onError)
            }
        }catch (ex: Exception){
            onLoading(false)
            handleException(ex,onError)
        }
    }

    override suspend fun removePortfolio(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        onLoading.invoke(true)
        try{
            val deleteResponse = withContext(Dispatchers.IO){
                portfolioRepository.deletePortfolio(id).await()
            }

            // Success is judged by status alone; the delete response body is never read.
            if (deleteResponse.isSuccessful){
                onLoading(false)
                onSuccess.invoke()
            }else{
                onLoading(false)
                handleResponseError(deleteResponse,onError)
            }
        }catch (ex: Exception){
            onLoading(false)
            handleException(ex,onError)
        }

    }
}
