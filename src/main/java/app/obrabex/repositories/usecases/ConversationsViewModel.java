/*
 * Supplies the conversation list as a paged Listing. Pages come from the MessageDao's local paged
 * source, and a ConversationBoundaryCallback, which drives a ConversationBoundaryUsecaseImp,
 * provides the status and state LiveData for the edges of that data. The constructor creates one
 * coroutine scope on the main dispatcher with a SupervisorJob and hands it to every use case that
 * getConversations builds; release cancels that scope. refreshConversations deletes all stored
 * messages through the DAO.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.repositories.pagination.ConversationBoundaryCallback;
import app.obrabex.repository.ConversationViewModel;
import app.obrabex.storage.SessionPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConversationsViewModel extends BaseUsecase implements ConversationViewModel {
    public final MessageDao messagesRepository;
    public final SessionPrefs preferencesHelper;
    public final ParseErrors parseErrors;
    public CoroutineScope scope;
    public Job scopeJob;
    public final PagedList.Config pagingConfig;
    /**
     * Static, so one pool of five threads serves every instance, and release does not shut it
     * down.
     */
    private static final ExecutorService FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    @NotNull
    public Listing<Conversation> getConversations(@Nullable String path) {
        DataSource.Factory sourceFactory = this.messagesRepository.getConversationsPaged();
        // A new use case and callback are made for each call, but all of them share this view
        // model's scope, so cancelling it in release reaches every listing produced here.
        ConversationBoundaryUsecaseImp pagedResponseUsecase = new ConversationBoundaryUsecaseImp(this.scope, this.messagesRepository, this.preferencesHelper, this.parseErrors);
        ConversationBoundaryCallback boundaryCallback = new ConversationBoundaryCallback(pagedResponseUsecase, path);
        // One shared five-thread fetch pool for all calls; the first load starts at key 1.
        LiveData pagedList = (new LivePagedListBuilder(sourceFactory, this.pagingConfig))
                .setFetchExecutor(FETCH_EXECUTOR)
                .setBoundaryCallback(boundaryCallback)
                .setInitialLoadKey(1)
                .build();
        // The message text is only the source snippet reported in the NullPointerException thrown
        // if build() returned null.
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(fac\u2026y(1)\n            .build()");
        return new Listing<>(pagedList, boundaryCallback.statusLiveData, boundaryCallback.stateLiveData);
    }

    @Override
    @Nullable
    public Object refreshConversations(@NotNull Continuation<? super Unit> continuation) {
        Object result = this.messagesRepository.deleteAllMessages(continuation);
        // If the DAO call suspended, its COROUTINE_SUSPENDED marker is handed up so the caller
        // waits; otherwise the delete has finished and Unit is returned, whatever the DAO
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void release() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    public ConversationsViewModel(@NotNull MessageDao messagesRepository, @NotNull SessionPrefs preferencesHelper, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.messagesRepository = messagesRepository;
        this.preferencesHelper = preferencesHelper;
        this.parseErrors = parseErrors;
        // A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope.
        this.scopeJob = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.scopeJob));
        // Without placeholders the list holds only loaded rows. The first load asks for 30 items
        // and each later page for 10, and the next page is requested once the view is within 1
        // item of the loaded end.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(30)
                .setPageSize(10)
                .build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder\u2026 .setPageSize(10).build()");
        this.pagingConfig = config;
    }
}
