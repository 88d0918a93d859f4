/*
 * Loads messages at the edges of a PagedList. An empty list triggers a first-page load; reaching
 * the last or first item queues a task for the next or the previous page. Every load runs through
 * one WorkStatusTracker backed by a single-thread executor. The initial load reports on
 * statusLiveData, with the error attached. Edge loads report on stateLiveData. lastEndPage and
 * frontPage hold the newest page info for each edge and are read and replaced by the tasks, while
 * initialLoaded turns off front loads once the first page succeeds.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.obrabex.repository.MessagePagingLoader;
import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.PageStatus;
import app.obrabex.storage.WorkStatusTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MessageBoundaryCallback extends PagedList.BoundaryCallback<Message> {
	public final MutableLiveData<PageStatus> statusLiveData;
	public final MutableLiveData<PageState> stateLiveData;
	public final WorkStatusTracker taskRunner;
	public final int pageSize;
	public final MessagePagingLoader messagesUsecase;
	public final ExecutorService executor;
	/**
	 * Only the initial load's success sets this, and nothing here clears it.
	 */
	public boolean initialLoaded;
	/**
	 * Set by the initial load and by each next-page load; its page and timestamp seed the next end
	 * request.
	 */
	public PageInfo lastEndPage;
	/**
	 * Replaced only by previous-page loads; the initial load leaves it at the constructor's value.
	 */
	public PageInfo frontPage;

	public MessageBoundaryCallback(int pageSize,MessagePagingLoader messagesBoundaryUsecase) {
		super();
		this.pageSize          = pageSize;
		this.messagesUsecase = messagesBoundaryUsecase;
		this.executor          = Executors.newSingleThreadExecutor();
		// One worker thread means the tracker's tasks run one at a time rather than side by side.
		this.taskRunner        = new WorkStatusTracker(this.executor);
		statusLiveData = new MutableLiveData<>();
		stateLiveData = new MutableLiveData();
		lastEndPage = new PageInfo(null, 0, true, 0, 0, 1);
		frontPage = new PageInfo(null, 0, true, 0, 0, 1);
	}

	@Override
	public void onZeroItemsLoaded() {
		super.onZeroItemsLoaded();

		class Task implements WorkStatusTracker.Task {

			@Override
			public final void run2(Callback callback) {
				// The initial load reports on statusLiveData, not stateLiveData, so its observers
				// are kept apart from edge-load observers.
				statusLiveData.setValue(new PageStatus(PageState.LOADING, null));

				final class InitialSuccess extends Lambda implements Function1 {
					@Override
					public Object invoke(Object value) {
						PageInfo it = (PageInfo) value;
						// Page 1's info becomes the end marker, so the first end load asks for
						// page 2.
						lastEndPage        = it;
						statusLiveData.setValue(new PageStatus(PageState.SUCCESS, null));
						initialLoaded = true;
						callback.recordSuccess();
						return Unit.INSTANCE;
					}

					InitialSuccess() {
						super(1);
					}
				}

				class InitialError extends Lambda implements Function1 {
					@Override
					public Object invoke(Object value) {
						app.obrabex.datainterfaces.models.Message it = (app.obrabex.datainterfaces.models.Message) value;
						// The error object is kept in the status so observers get the full
						// message, not just text.
						statusLiveData.setValue(new PageStatus(PageState.ERROR, it));
						callback.recordFailure(new Throwable(it.getMessage()));
						return Unit.INSTANCE;
					}

					InitialError() {
						super(1);
					}
				}

				// The first request is always page 1, with no timestamp and no anchor message.
				messagesUsecase.loadMessagePage(MessageBoundaryCallback.this.pageSize, 1, null, 0,
				  null, new InitialSuccess(),
				  new InitialError());
			}
		}
		// Each kind of load uses its own first argument for the tracker: 1 here, 2 for previous
		// pages, 3 for next pages.
		taskRunner.start(1, new Task());
	}

	@Override
	public void onItemAtEndLoaded(Message itemAtEnd) {
		super.onItemAtEndLoaded(itemAtEnd);
		if (lastEndPage.getMoreAvailable()) {
			taskRunner.start(3, new LoadNextPageTask(this, itemAtEnd));
		} else {
			// With no more pages, no request is made and SUCCESS is set directly.
			stateLiveData.setValue(PageState.SUCCESS);
		}
	}

	@Override
	public void onItemAtFrontLoaded(Message itemAtFront) {
		super.onItemAtFrontLoaded(itemAtFront);
		// Front loads happen only while the initial load has not succeeded and frontPage still
		// reports more.
		if (!initialLoaded && frontPage.getMoreAvailable()) {
			taskRunner.start(2, new LoadPreviousPageTask(this, itemAtFront));
		}
	}
}
