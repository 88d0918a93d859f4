/*
 * Starts network page loads for a conversation's list whenever the paged list is empty or its
 * front or end item is reached, running each load as a WorkStatusTracker task on a single-thread
 * executor. The empty case loads page 1 with no timestamp and reports through statusLiveData. The
 * edge cases hand off to FrontPageLoader and EndPageLoader, which report through stateLiveData.
 * The frontPage, endPage and initialLoaded fields are state shared with those loaders, which read
 * the current page info to build the next request and replace it with each response.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.obrabex.repository.PageInfoApi;
import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.PageStatus;
import app.obrabex.storage.WorkStatusTracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationBoundaryCallback extends PagedList.BoundaryCallback<Conversation> {
  public final WorkStatusTracker pageLoader;
  public final MutableLiveData<PageStatus> statusLiveData;
  public final MutableLiveData<PageState> stateLiveData;
  /**
   * Page info from the latest end-side response; its getMoreAvailable decides whether reaching the
   * end starts another load.
   */
  public PageInfo endPage;
  public PageInfo frontPage;
  /**
   * Set once the page 1 load succeeds; from then on onItemAtFrontLoaded starts no more front
   * loads.
   */
  public boolean initialLoaded;
  public final String conversationId;
  public final PageInfoApi messagesUseCase;
  public final ExecutorService executor;

  @Override
  public void onZeroItemsLoaded() {
    super.onZeroItemsLoaded();
    pageLoader.start(1, new WorkStatusTracker.Task() {
      @Override
      public final void run2(final WorkStatusTracker.Task.Callback callback) {
        // The empty-list load reports through statusLiveData, while the edge loads use
        // stateLiveData.
        ConversationBoundaryCallback.this.statusLiveData.setValue(new PageStatus(PageState.LOADING, null));
        ConversationBoundaryCallback boundary = ConversationBoundaryCallback.this;
        String conversationId = boundary.conversationId;
        final Function1<PageInfo, Unit> SuccessHandler = new Function1<PageInfo, Unit>() {
          @Override
          public Unit invoke(PageInfo it) {
            ConversationBoundaryCallback.this.endPage = it;
            ConversationBoundaryCallback.this.statusLiveData.setValue(new PageStatus(PageState.SUCCESS, null));
            ConversationBoundaryCallback.this.initialLoaded = true;
            callback.recordSuccess();
            return Unit.INSTANCE;
          }
        };
        final Function1<Message, Unit> ErrorHandler = new Function1<Message, Unit>() {
          @Override
          public Unit invoke(Message it) {
            ConversationBoundaryCallback.this.statusLiveData.setValue(new PageStatus(PageState.ERROR, it));
            // The error Message's text is wrapped in a Throwable so the tracker records the
            // failure.
            callback.recordFailure(new Throwable(it.getMessage()));
            return Unit.INSTANCE;
          }
        };
        // Page 1 is requested with a null timestamp, and its response becomes endPage so later end
        // loads continue from it.
        boundary.messagesUseCase.loadPageInfo(conversationId, 1, null, SuccessHandler, ErrorHandler);
      }
    });
  }

  @Override
  public void onItemAtFrontLoaded(Conversation itemAtFront) {
    super.onItemAtFrontLoaded(itemAtFront);
    if (!initialLoaded && frontPage.getMoreAvailable()) {
      pageLoader.start(2, new FrontPageLoader(ConversationBoundaryCallback.this));
    }

  }

  @Override
  public void onItemAtEndLoaded(Conversation itemAtEnd) {
    super.onItemAtEndLoaded(itemAtEnd);
    if (endPage.getMoreAvailable()) {
      pageLoader.start(3, new EndPageLoader(ConversationBoundaryCallback.this));
    } else {
      // When no more pages are available, no load starts and the state is set straight to SUCCESS.
      stateLiveData.setValue(PageState.SUCCESS);
    }

  }

  public ConversationBoundaryCallback(PageInfoApi messagesBoundaryUsecase, String conversationId) {
    super();
    this.messagesUseCase = messagesBoundaryUsecase;
    this.conversationId = conversationId;
    this.executor = Executors.newSingleThreadExecutor();
    this.pageLoader = new WorkStatusTracker(this.executor);
    this.statusLiveData = new MutableLiveData<>();
    this.stateLiveData = new MutableLiveData<>();
    // Both page infos start non-null so the edge callbacks can call getMoreAvailable before any
    // response arrives.
    this.endPage = new PageInfo(null, 0, true, 0, 1, 1);
    this.frontPage = new PageInfo(null, 0, true, 0, 0, 1);
  }
}
