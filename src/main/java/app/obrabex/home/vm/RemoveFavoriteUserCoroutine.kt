package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

internal class RemoveFavoriteUserCoroutine(private val viewModel: UserListViewModel, private val onSuccess: (Boolean) -> Unit, private val onDone: () -> Unit, private val onError: (Message) -> Unit, private val userId: Int) {
        suspend operator fun invoke() {
            // onSuccess gets the loading flag; onDone runs once the user is removed.
            viewModel.usecase.removeFavoriteUser(onSuccess, {onDone()}, onError, userId)
        }
    }
