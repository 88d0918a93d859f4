/*
 * Loads a further page for the front of the message list, started by the boundary callback when
 * the first item is reached before the initial load has succeeded. It asks the loader for the page
 * after frontPage, passing frontPage's timestamp and the front message. A reply replaces frontPage
 * and sets SUCCESS, and an error sets ERROR. Either outcome is reported to the tracker. Unlike the
 * next-page task, it never sets LOADING first.
 */
package app.obrabex.repositories.pagination;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.storage.WorkStatusTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadPreviousPageTask implements WorkStatusTracker.Task {
	public final MessageBoundaryCallback boundary;
	public final Message message;

	public LoadPreviousPageTask(MessageBoundaryCallback boundary, Message message){
		this.boundary = boundary;
		this.message = message;
	}

	@Override
	public final void run2(Callback callback) {
		MessageBoundaryCallback target = boundary;

		final class LoadPreviousSuccess extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				PageInfo it = (PageInfo) value;
				// Its more-available flag now decides whether onItemAtFrontLoaded may start
				// another front load.
				boundary.frontPage        = it;
				boundary.stateLiveData.setValue(PageState.SUCCESS);
				callback.recordSuccess();
				return Unit.INSTANCE;
			}

			LoadPreviousSuccess() {
				super(1);
			}
		}

		final class LoadPreviousError extends Lambda implements Function1 {

			@Override
			public Object invoke(Object value) {
				app.obrabex.datainterfaces.models.Message it = (app.obrabex.datainterfaces.models.Message) value;
				boundary.stateLiveData.setValue(PageState.ERROR);
				// The tracker only receives the error's text, wrapped in a new Throwable.
				callback.recordFailure(new Throwable(it.getMessage()));
				return Unit.INSTANCE;
			}

			LoadPreviousError() {
				super(1);
			}
		}

		// The key also counts upward here: page n in frontPage leads to a request for page n + 1.
		target.messagesUsecase.loadMessagePage(target.pageSize, boundary.frontPage.getPage() + 1, boundary.frontPage.getTimestamp(),
		  2, message, new LoadPreviousSuccess(), new LoadPreviousError());
	}
}
