/*
 * Wraps a fixed list of portfolio items as a page-keyed source. The first load returns the whole
 * list as one page, and calls for earlier or later pages return nothing. Paging can therefore show
 * an already fetched list without any network requests.
 */
package app.obrabex.repositories.pagination;

import androidx.annotation.NonNull;

import app.obrabex.datainterfaces.models.PortfolioOutput;

import java.util.Collections;
import java.util.List;

/** Serves a fixed list of items as a single page; there are no pages before or after it. */
public final class PortfolioDataSource2 extends androidx.paging.PageKeyedDataSource<Integer, PortfolioOutput> {
	/**
	 * Kept as given; no copy is made, so the caller's later edits to the list are visible to the
	 * next initial load.
	 */
	public final List<PortfolioOutput> items;

	public PortfolioDataSource2(List<PortfolioOutput> items){
		super();
		this.items = items;
	}

	@Override
	public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PortfolioOutput> callback) {
		int initialPageNo = 0;
		// Giving 0 as both neighbour keys still yields only this one page, since neighbour loads
		// return empty lists.
		callback.onResult(this.items, initialPageNo, initialPageNo);
	}

	@Override
	public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PortfolioOutput> callback) {
		List<PortfolioOutput> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}

	@Override
	public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PortfolioOutput> callback) {
		// An empty result means the list never grows past the initial items.
		List<PortfolioOutput> items2 = Collections.emptyList();
		int pageNo = 0;
		callback.onResult(items2, pageNo);
	}

}
