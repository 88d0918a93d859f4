/*
 * Builds news data sources for the paging library. Each create call makes a new NewsDataSource
 * from the shared error parser and notification API, keeps it in source, and posts it to
 * sourceLiveData so observers can reach the source in use. A new one follows each invalidation.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.datainterfaces.models.PageInfo;

public final class NewsDataSourceFactory extends PagedDataSourceFactory<NewsOutput, NotificationApi> {
	public final MutableLiveData<NewsDataSource> sourceLiveData     = new MutableLiveData<>();
	public       NewsDataSource                  source;

	public NewsDataSourceFactory(ParseErrors parseErrors,NotificationApi repository){
		super(parseErrors,repository);
	}

	@Override
	public DataSource<PageInfo, NewsOutput> create() {
		NewsDataSource newDataSource = new NewsDataSource(this.parseErrors, this.repository);
		this.source = newDataSource;
		// postValue delivers later on the main thread, so observers may see it after create
		// returns; rapid repeats deliver only the latest.
		this.sourceLiveData.postValue(this.source);
		return this.source;
	}
}
