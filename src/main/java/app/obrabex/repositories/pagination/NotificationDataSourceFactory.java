/*
 * Supplies notification data sources to the paging library. Every create builds a new
 * NotificationsDataSource from the shared parser and API. It then replaces source and posts the
 * new instance to sourceLiveData. When paging invalidates, the next create swaps in a fresh
 * source.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.NotificationOutput;
import app.obrabex.datainterfaces.models.PageInfo;

public final class NotificationDataSourceFactory extends PagedDataSourceFactory<NotificationOutput, NotificationApi> {
	public final MutableLiveData<NotificationsDataSource> sourceLiveData     = new MutableLiveData<>();
	public       NotificationsDataSource                  source;

	public NotificationDataSourceFactory(ParseErrors parseErrors,NotificationApi repository){
		super(parseErrors,repository);
	}

	@Override
	public DataSource<PageInfo, NotificationOutput> create() {
		NotificationsDataSource newDataSource = new NotificationsDataSource(this.parseErrors, this.repository);
		this.source = newDataSource;
		// Posting rather than setting works from any thread; observers get it asynchronously on
		// the main thread, and only the newest of quick successive posts arrives.
		this.sourceLiveData.postValue(this.source);
		return this.source;
	}
}
