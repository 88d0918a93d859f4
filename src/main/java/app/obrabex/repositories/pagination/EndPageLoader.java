/*
 * Loads the next page past the end of a conversation's list as a WorkStatusTracker task, reading
 * and updating the endPage held by the ConversationBoundaryCallback it was given.
 */
package app.obrabex.repositories.pagination;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.storage.WorkStatusTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EndPageLoader implements WorkStatusTracker.Task {
  public final ConversationBoundaryCallback boundaryCallback;

  public EndPageLoader(ConversationBoundaryCallback boundaryCallback) {
    this.boundaryCallback = boundaryCallback;
  }

  @Override
  public final void run2(final WorkStatusTracker.Task.Callback callback) {
    // LOADING is set before the request, so observers see the load in progress until a handler
    // sets SUCCESS or ERROR.
    boundaryCallback.stateLiveData.setValue(PageState.LOADING);
    ConversationBoundaryCallback boundary = boundaryCallback;
    String conversationId = boundary.conversationId;
    int page = boundary.endPage.getPage();
    final Function1<PageInfo, Unit> SuccessHandler = new Function1<PageInfo, Unit>() {
      @Override
      public Unit invoke(PageInfo it) {
        // Replacing endPage moves the cursor forward: the next end load asks for the following
        // page, and the boundary callback checks the new getMoreAvailable.
        EndPageLoader.this.boundaryCallback.endPage = it;
        EndPageLoader.this.boundaryCallback.stateLiveData.setValue(PageState.SUCCESS);
        callback.recordSuccess();
        return Unit.INSTANCE;
      }
    };
    final Function1<Message, Unit> ErrorHandler = new Function1<Message, Unit>() {
      @Override
      public Unit invoke(Message it) {
        EndPageLoader.this.boundaryCallback.stateLiveData.setValue(PageState.ERROR);
        callback.recordFailure(new Throwable(it.getMessage()));
        return Unit.INSTANCE;
      }
    };
    // Asks for the page after the stored one, using the stored timestamp; for example, a stored
    // page 3 leads to a request for page 4.
    boundary.messagesUseCase.loadPageInfo(conversationId, (page + 1), boundaryCallback.endPage.getTimestamp(), SuccessHandler, ErrorHandler);
  }
}
