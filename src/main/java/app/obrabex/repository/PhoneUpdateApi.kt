/*
 * Declares a phone change made with a PIN. It loads the country list and a SelfUserOutput, and
 * submits a PhoneUpdatePinInput, all as suspend calls.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PhoneUpdatePinInput
import app.obrabex.datainterfaces.models.SelfUserOutput

/**
 * Every call here is a suspend function that reports through onLoading, onSuccess and onError.
 */
interface PhoneUpdateApi {
	/**
	 * Takes the same parameters as CountryViewModel.loadCountries.
	 */
	suspend fun loadCountries(onLoading: (Boolean) -> Unit, onSuccess: (List<Country>) -> Unit, onError: (Message) -> Unit)
	suspend fun loadSelfUser(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit)
	/**
	 * Only changePhone completes without a payload; the two loaders pass their results to
	 * onSuccess.
	 */
	suspend fun changePhone(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, phoneUpdatePinInput: PhoneUpdatePinInput)
}
