package app.obrabex.api;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.WithdrawalMethodInput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalPage;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

/**
 * Create, read, update and delete calls for withdrawal methods. The list takes (page, searchKey,
 * pageSize) in that order. Update, delete and get each name the method by an int id. Create takes
 * no id and shares its WithdrawalMethodInput type with update.
 */
public interface WithdrawalMethodApi {
    /**
     * Gets user's withdrawal methods.
     * @param page The page we want to get.
     * @param searchKey Search key to filter withdrawal methods by.
     * @param pageSize Number of methods to return in the page.
     * @return The list of withdrawal methods.
     */
    Deferred<Response<WithdrawalPage>> getWithdrawalMethodList(int page, String searchKey, int pageSize);


    /**
     * Create a new withdrawal method
     * @param input Input data for creating a withdrawal method.
     * @return The created withdrawal method.
     */
    Deferred<Response<WithdrawalMethodOutput>> createWithdrawalMethod(WithdrawalMethodInput input);


    /**
     * Edit a withdrawal method.
     * @param id ID of the withdrawal method.
     * @param input Data for updating the withdrawal method.
     * @return The updated withdrawal method.
     */
    Deferred<Response<WithdrawalMethodOutput>> updateWithdrawalMethod(int id, WithdrawalMethodInput input);


    /**
     * Delete a withdrawal method.
     * @param id ID of the withdrawal method.
     * @return A success message.
     */
    Deferred<Response<Message>> deleteWithdrawalMethod(int id);

    /**
     * Get details about a withdrawal method.
     * @param id ID of the withdrawal method.
     * @return Details about the withdrawal method.
     */
    Deferred<Response<WithdrawalMethodOutput>> getWithdrawalMethod(int id);

}
