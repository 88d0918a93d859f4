/*
 * Fetches the ID badge info and copies it into the view model's observable fields, keeping the
 * whole response in idBadges, before calling onDone. Errors go straight to onError.
 */
package app.obrabex.authentication.vm

import android.view.View
import app.obrabex.datainterfaces.models.Message

class LoadIdBadgesInfoAction(
    private val viewModel: IDBadgesViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.usecase.loadIDBadgesInfo(
            onLoading,
            { response ->
                viewModel.idBadges = response
                viewModel.facebookConnected.set(response.facebookConnected)
                viewModel.twitterConnected.set(response.twitterConnected)
                viewModel.googleConnected.set(response.linkedinConnected)
                // facebookVisibility follows emiratesIdStatus and instagramVisibility follows
                // policeCheckStatus; each is VISIBLE only for status 2 and GONE otherwise.
                viewModel.facebookVisibility.set(if (response.emiratesIdStatus == 2) View.VISIBLE else View.GONE)
                viewModel.instagramVisibility.set(if (response.policeCheckStatus == 2) View.VISIBLE else View.GONE)
                viewModel.twitterVisibility.set(response.emiratesIdImage != null)
                viewModel.googleVisibility.set(response.policeCertificate != null)
                // phoneConnected is set to true on every successful load, whatever the response
                // holds.
                viewModel.phoneConnected.set(true)
                onDone()
            },
            onError
        )
    }
}
