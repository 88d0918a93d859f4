/*
 * Holds the profile edit form as observable fields for data binding and hands the work to helper
 * objects. loadProfile fetches the signed-in user through the use case and copies it into the
 * fields with showUser, then loads the documents and the badge state. updateProfile, selectFiles
 * and resendVerificationEmail each start one coroutine on scope, and the first two pass this view
 * model to a helper. The form fields, attachment lists, index values, dates, image path and
 * location are public, so this class and those helpers share them as state.
 */
package app.obrabex.authentication.vm

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.EditProfileViewModel
import app.validation.fields.FieldState
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.util.Locale

/**
 * Form state of the profile edit screen; the profile is loaded and saved through the
 * EditProfileViewModel use case.
 */
class UpdateProfileViewModel(
    application: Application,
    @JvmField val editProfileUsecase: EditProfileViewModel
) : BaseViewModel(application) {

    /**
     * Text state of each form input; showUser fills these from the loaded user.
     */
    @JvmField val firstName = FieldState()
    @JvmField val lastName = FieldState()
    @JvmField val dob = FieldState()
    @JvmField val nationality = FieldState()
    @JvmField val location = FieldState()
    @JvmField val companyName = FieldState()
    @JvmField val tradeLicense = FieldState()
    @JvmField val tradeLicenseExpiry = FieldState()
    @JvmField val trn = FieldState()

    @JvmField val editable = ObservableBoolean(true)
    @JvmField val progressVisible = ObservableBoolean(false)
    @JvmField val emailVerified = ObservableBoolean(false)
    /** False once the Emirates ID badge has status 2. */
    @JvmField val idBadgeVisible = ObservableBoolean(true)
    @JvmField val labelTwo = ObservableField<String>()
    @JvmField val photoUrl = ObservableField<String>()
    @JvmField val gender = ObservableField<String>()

    /** 1 = company registered, 2 = not registered, 0 = no choice. */
    @JvmField val companyOption = ObservableInt(0)

    /** The signed-in user as last loaded. */
    val selfUser = MutableLiveData<SelfUserOutput>()

    /** The picked documents of the three attachment slots (11, 12, 13). */
    val licenseCopies = MutableLiveData<MutableList<Attachment>>()
    val trnCertificates = MutableLiveData<MutableList<Attachment>>()
    val companyProfiles = MutableLiveData<MutableList<Attachment>>()

    /**
     * Uploaded document ids of the three slots; null once the slot's files are picked again, -1
     * once its file is removed.
     */
    var licenseIndex: Int? = null
    var trnIndex: Int? = null
    var companyIndex: Int? = null

    /** True while the loaded user has no profile set yet; the screen then sets it up for the first time. */
    @JvmField var isNewProfile = false

    /** The dates behind the dob and tradeLicenseExpiry fields. */
    var birthDate: LocalDate? = null
    var companyRegisteredDate: LocalDate? = null

    /** Path of the cropped picture to upload as the avatar once the profile is saved. */
    var imagePath: String? = null

    /** The picked place; null leaves the stored location unchanged. */
    var locationInput: LocationInput? = null

    val context: Context
        get() = getApplication()

    /**
     * Loads the signed-in user into the form; once loaded, onSuccess runs, then the profile's
     * documents and the ID badge state are loaded.
     */
    fun loadProfile(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            // user is set only by getProfile's success callback. If that callback has not run by
            // the time getProfile returns, as on an error, the documents and badge steps below are
            // skipped.
            var user: SelfUserOutput? = null
            editProfileUsecase.getProfile(onLoading, {
                user = it
                showUser(it)
                onSuccess()
            }, onError)
            user?.let {
                // The documents step gets only this view model and the loaded user; only the badge
                // step reuses the caller's onLoading and onError.
                ProfileDocumentsContinuation(this@UpdateProfileViewModel, it).run()
                GetIdBadgesAction(this@UpdateProfileViewModel, onLoading, onError)()
            }
        }
    }

    private fun showUser(user: SelfUserOutput) {
        selfUser.value = user
        // A user whose profileSet is false opens the form as a new profile.
        isNewProfile = !user.profileSet
        firstName.set(user.firstName)
        lastName.set(user.lastName)
        emailVerified.set(user.emailConfirmed)
        // A user without an avatar sets photoUrl to null.
        photoUrl.set(user.avatar?.url)
        // Without a stored location the field keeps whatever it held before.
        user.location?.let { location.set(it.address) }
        // These fields are filled only when profile is present. For a null profile they keep their
        // earlier values, and so do the two dates and the three index values.
        user.profile?.let { profile ->
            birthDate = profile.dob
            // The field shows a two-digit day, the short month name in the default locale and a
            // four-digit year, joined by dashes; birthDate keeps the date itself.
            birthDate?.let { dob.set(it.toString("dd-MMM-yyyy", Locale.getDefault())) }
            nationality.set(profile.nationality)
            gender.set(profile.gender)
            // A missing companyRegistered becomes 0, the no-choice value.
            companyOption.set(profile.companyRegistered ?: 0)
            companyName.set(profile.companyName)
            tradeLicense.set(profile.tradeLicenseNumber)
            trn.set(profile.trn)
            // The expiry is cut to its date part; companyRegisteredDate holds it and the field
            // shows it in the same format as dob.
            companyRegisteredDate = profile.tradeLicenseExpiry?.toLocalDate()
            companyRegisteredDate?.let { tradeLicenseExpiry.set(it.toString("dd-MMM-yyyy", Locale.getDefault())) }
            // A missing certificate makes its index null.
            licenseIndex = profile.licenseCertificate?.id
            trnIndex = profile.trnCertificate?.id
            companyIndex = profile.companyProfile?.id
        }
    }

    /** Saves the form; see UpdateProfileSaveContinuation. */
    fun updateProfile(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
        // The helper takes onError before onSuccess and onLoading last, unlike this method's
        // parameters; keep that order when changing either.
        scope.launch { UpdateProfileSaveContinuation(this@UpdateProfileViewModel, onError, onSuccess, onLoading).saveProfile() }
    }

    /** Re-sends the verification mail through the use case. */
    fun resendVerificationEmail(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch { editProfileUsecase.resendVerificationEmail(onLoading, onComplete, onError) }
    }

    /** Replaces the attachments of one slot (11, 12 or 13) with the picked files. */
    fun selectFiles(fileSlot: Int, selectedUris: List<Uri>) {
        scope.launch { UpdateProfileSelectFilesContinuation(this@UpdateProfileViewModel, fileSlot, selectedUris).selectFiles() }
    }
}
