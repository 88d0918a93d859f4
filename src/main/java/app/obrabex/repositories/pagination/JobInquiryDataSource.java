/*
 * Adapts an in-memory list of job inquiries to the page-keyed paging model, so a fixed result can
 * be shown where a PagedList is expected. The initial load hands over the whole list as the only
 * page, and every later request for an earlier or later page gets an empty list, so no items are
 * ever added after the first load.
 */
package app.obrabex.repositories.pagination;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/** Serves a fixed list of items as a single page; there are no pages before or after it. */
public final class JobInquiryDataSource extends androidx.paging.PageKeyedDataSource<Integer, app.obrabex.datainterfaces.models.JobInquries> {
	/**
	 * Stored exactly as passed; nothing here copies the list, so later changes by the caller show
	 * up in the next initial load.
	 */
	public final List<app.obrabex.datainterfaces.models.JobInquries> items;

	public JobInquiryDataSource(List<app.obrabex.datainterfaces.models.JobInquries> items){
		super();
		this.items = items;
	}

	@Override
	public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, app.obrabex.datainterfaces.models.JobInquries> callback) {
		int initialPageNo = 0;
		// The list goes out in one call with 0 as both the previous and next key, so every item
		// appears at once.
		callback.onResult(this.items, initialPageNo, initialPageNo);
	}

	@Override
	public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, app.obrabex.datainterfaces.models.JobInquries> callback) {
		// Answering with an empty list means a request before the first page adds nothing.
		List<app.obrabex.datainterfaces.models.JobInquries> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}

	@Override
	public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, app.obrabex.datainterfaces.models.JobInquries> callback) {
		List<app.obrabex.datainterfaces.models.JobInquries> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}
}
