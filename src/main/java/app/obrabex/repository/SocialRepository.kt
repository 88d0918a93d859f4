/*
 * Declares the contract for the user's ID badges and linked social accounts. Loading the badge
 * info and removing an account both return an IdBadgesOutput, so after a removal the caller can
 * refresh the badges straight from its result. The connect calls only signal completion. Every
 * call suspends and reports loading state and Message errors through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.IdBadgesInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SocialInput

interface SocialRepository {
    /**
     * loadIDBadgesInfo and removeSocialMedia deliver an IdBadgesOutput on success; the four
     * social-account operations report success with no value.
     */
    suspend fun loadIDBadgesInfo(onLoading: (Boolean) -> Unit, onSuccess: (IdBadgesOutput) -> Unit, onError: (Message) -> Unit)

    /**
     * All four social-account methods share one signature, taking a SocialInput after the three
     * callbacks.
     */
    suspend fun connectInstagram(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, socialInput: SocialInput)

    suspend fun connectLinkedin(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, socialInput: SocialInput)

    suspend fun connectTwitter(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, socialInput: SocialInput)

    suspend fun connectFacebook(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, socialInput: SocialInput)

    /**
     * Takes an IdBadgesInput rather than the SocialInput the connect calls use.
     */
    suspend fun removeSocialMedia(onLoading: (Boolean) -> Unit, onSuccess: (IdBadgesOutput) -> Unit, onError: (Message) -> Unit, idBadgesInput: IdBadgesInput)
}
