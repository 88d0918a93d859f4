/*
 * Presents an existing list of reviews as a page-keyed data source for a PagedList. The initial
 * load delivers every item as one page keyed 0. Requests for pages before or after it are answered
 * with empty lists, so the list shown never changes size. Nothing is fetched.
 */
package app.obrabex.repositories.pagination;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/** Serves a fixed list of items as a single page; there are no pages before or after it. */
public final class ReviewDataSource2 extends androidx.paging.PageKeyedDataSource<Integer, app.obrabex.datainterfaces.models.ReviewOutput> {
	/**
	 * Held by reference as received; the constructor makes no copy.
	 */
	public final List<app.obrabex.datainterfaces.models.ReviewOutput> items;

	public ReviewDataSource2(List<app.obrabex.datainterfaces.models.ReviewOutput> items){
		super();
		this.items = items;
	}

	@Override
	public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, app.obrabex.datainterfaces.models.ReviewOutput> callback) {
		int initialPageNo = 0;
		// The whole list arrives in one page; an empty list gives an empty PagedList.
		callback.onResult(this.items, initialPageNo, initialPageNo);
	}

	@Override
	public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, app.obrabex.datainterfaces.models.ReviewOutput> callback) {
		// Prepending nothing keeps the review list fixed at the items given to the constructor.
		List<app.obrabex.datainterfaces.models.ReviewOutput> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}

	@Override
	public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, app.obrabex.datainterfaces.models.ReviewOutput> callback) {
		// Likewise nothing is appended, so scrolling to the end never adds reviews.
		List<app.obrabex.datainterfaces.models.ReviewOutput> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}

}
