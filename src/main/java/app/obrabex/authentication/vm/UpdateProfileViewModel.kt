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
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.EditProfileViewModel
import app.validation.fields.FieldState
import kotlinx.coroutines.launch

/**
 * Form state of the profile edit screen; the profile is loaded and saved through the
 * EditProfileViewModel use case.
 */
class UpdateProfileViewModel(
    application: Application,
    @JvmField val editProfileUsecase: EditProfileViewModel
) : BaseViewModel(application) {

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

    /** Uploaded document ids of the three slots; null once the slot's files are picked again. */
    var licenseUploadId: Int? = null
    var trnUploadId: Int? = null
    var companyUploadId: Int? = null

    val context: Context
        get() = getApplication()

    /** Re-sends the verification mail through the use case. */
    fun resendVerificationEmail(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch { editProfileUsecase.resendVerificationEmail(onLoading, onComplete, onError) }
    }

    /** Replaces the attachments of one slot (11, 12 or 13) with the picked files. */
    fun selectFiles(fileSlot: Int, selectedUris: List<Uri>) {
        scope.launch { UpdateProfileSelectFilesContinuation(this@UpdateProfileViewModel, fileSlot, selectedUris).selectFiles() }
    }
}
