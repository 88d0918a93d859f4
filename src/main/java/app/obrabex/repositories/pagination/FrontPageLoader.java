/*
 * Loads the next front-side page of a conversation as a WorkStatusTracker task, reading and
 * replacing the frontPage held by the ConversationBoundaryCallback it was given.
 */
package app.obrabex.repositories.pagination;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.storage.WorkStatusTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrontPageLoader implements WorkStatusTracker.Task {
  public final ConversationBoundaryCallback boundaryCallback;

  public FrontPageLoader(ConversationBoundaryCallback boundaryCallback) {
    this.boundaryCallback = boundaryCallback;
  }

  @Override
  public final void run2(final WorkStatusTracker.Task.Callback callback) {
    ConversationBoundaryCallback boundary = boundaryCallback;
    String conversationId = boundary.conversationId;
    int page = boundary.frontPage.getPage();
    final Function1<PageInfo, Unit> SuccessHandler = new Function1<PageInfo, Unit>() {
      @Override
      public Unit invoke(PageInfo it) {
        // Once stored, the response's getMoreAvailable decides whether onItemAtFrontLoaded starts
        // another front load, and its page becomes the base of the next request.
        FrontPageLoader.this.boundaryCallback.frontPage = it;
        FrontPageLoader.this.boundaryCallback.stateLiveData.setValue(PageState.SUCCESS);
        callback.recordSuccess();
        return Unit.INSTANCE;
      }
    };
    final Function1<Message, Unit> ErrorHandler = new Function1<Message, Unit>() {
      @Override
      public Unit invoke(Message it) {
        // stateLiveData is set only when a response arrives; no LOADING value is posted before the
        // request.
        FrontPageLoader.this.boundaryCallback.stateLiveData.setValue(PageState.ERROR);
        callback.recordFailure(new Throwable(it.getMessage()));
        return Unit.INSTANCE;
      }
    };
    // Requests frontPage's page plus one, using its timestamp; for example, a stored page 2 gives
    // a request for page 3.
    boundary.messagesUseCase.loadPageInfo(conversationId, (page + 1), boundaryCallback.frontPage.getTimestamp(), SuccessHandler, ErrorHandler);
  }
}
