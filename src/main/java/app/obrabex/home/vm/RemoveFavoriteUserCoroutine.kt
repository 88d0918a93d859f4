package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.UserShort

internal class RemoveFavoriteUserCoroutine(private val viewModel: FavoritesViewModel, private val onSuccess: (List<UserShort>) -> Unit, private val onDone: () -> Unit, private val onError: (Message) -> Unit, private val userId: Int) {
        suspend operator fun invoke() {
            // onSuccess gets the List<UserShort> that loadUsers delivers for this userId.
            viewModel.usecase.removeFavoriteUser(onSuccess, {onDone()}, onError, userId)
        }
    }
