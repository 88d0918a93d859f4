/*
 * Loads the page that follows the last loaded message, run through the boundary callback's tracker
 * when the end of the list is reached. It sets the shared stateLiveData to loading and asks the
 * loader for the page after lastEndPage, using that page's timestamp and the end message. On
 * success the returned PageInfo becomes the new end marker; on error the state becomes ERROR.
 * Either way the tracker callback is told the outcome.
 */
package app.obrabex.repositories.pagination;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.storage.WorkStatusTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadNextPageTask implements WorkStatusTracker.Task {
	public final Message message;
	public final MessageBoundaryCallback boundary;

	public LoadNextPageTask(MessageBoundaryCallback boundary, Message message){
		super();
		this.boundary = boundary;
		this.message = message;
	}

	@Override
	public final void run2(Callback callback) {
		// LOADING is set before the request so that a loader answering right away cannot have its
		// SUCCESS or ERROR overwritten by this line.
		boundary.stateLiveData.setValue(PageState.LOADING);
		MessageBoundaryCallback target = boundary;

		final class LoadNextSuccess extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				PageInfo it = (PageInfo) value;
				// Replacing the end marker matters: the next run asks for the page after this one,
				// and its more-available flag decides whether onItemAtEndLoaded starts another
				// task.
				boundary.lastEndPage = it;
				boundary.stateLiveData.setValue(PageState.SUCCESS);
				callback.recordSuccess();
				return Unit.INSTANCE;
			}

			LoadNextSuccess() {
				super(1);
			}
		}

		final class LoadNextError extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				app.obrabex.datainterfaces.models.Message it = (app.obrabex.datainterfaces.models.Message) value;
				boundary.stateLiveData.setValue(PageState.ERROR);
				// Only the error's text reaches the tracker, wrapped in a plain Throwable.
				callback.recordFailure(new Throwable(it.getMessage()));
				return Unit.INSTANCE;
			}

			LoadNextError() {
				super(1);
			}
		}

		// If lastEndPage reports page 3, this asks for page 4 and passes page 3's timestamp.
		target.messagesUsecase.loadMessagePage(
		  target.pageSize,
		  boundary.lastEndPage.getPage() + 1,
		  boundary.lastEndPage.getTimestamp(), 1, message, new LoadNextSuccess(), new LoadNextError());
	}
}
