/*
 * Turns the three optional documents of a loaded user profile into attachment lists on
 * UpdateProfileViewModel. Each of licenseCertificate, trnCertificate and companyProfile is checked
 * on its own, and only a present document replaces its list, so an absent one leaves the current
 * value as it is. Each conversion runs on the IO dispatcher before the result is assigned.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.SelfUserOutput
import app.ui.common.toAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProfileDocumentsContinuation(
    private val profileViewModelRef: UpdateProfileViewModel,
    private val user: SelfUserOutput
) {

    suspend fun run() {
        if (user.profile?.licenseCertificate != null)
            profileViewModelRef.licenseCopies.value = withContext(Dispatchers.IO) {
                listOf(user.profile?.licenseCertificate!!).toAttachments().toMutableList()
            }

        if (user.profile?.trnCertificate != null)
            profileViewModelRef.trnCertificates.value = withContext(Dispatchers.IO) {
                listOf(user.profile?.trnCertificate!!).toAttachments().toMutableList()
            }

        if (user.profile?.companyProfile != null)
            profileViewModelRef.companyProfiles.value = withContext(Dispatchers.IO) {
                listOf(user.profile?.companyProfile!!).toAttachments().toMutableList()
            }
    }
}
