package app.obrabex.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServiceSelectionViewModel.sortServices() {
    // Filtering runs on Dispatchers.Default; the result is assigned after returning to the
    // caller's dispatcher.
    servicesLiveData.value = withContext(Dispatchers.Default) {
        // With no category selected, no service matches
        services.filter { it.category.id == selectedCategory?.id }
    }
}
