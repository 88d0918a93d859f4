/*
 * Paged list of conversations for a screen with a search box. The inherited list code calls
 * fetchListing, which asks the usecase for a Listing filtered by the current search query. The
 * usecase is released when the view model is cleared.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.repository.ConversationViewModel;
import app.base.vm.ListViewModel;

public final class ConversationListViewModel extends ListViewModel<Conversation> {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public final ConversationViewModel usecase;

    public ConversationListViewModel(Application application, ConversationViewModel usecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usecase, "usecase");
        this.usecase = usecase;
    }

    @Override
    public void onCleared() {
        // The usecase is released before the base class tears down its own state.
        usecase.release();
        super.onCleared();
    }

    @Override
    public Listing<Conversation> fetchListing() {
        // searchQuery starts unset, so a fetch made before any query is entered passes null.
        return usecase.getConversations(searchQuery.getValue());
    }
}
