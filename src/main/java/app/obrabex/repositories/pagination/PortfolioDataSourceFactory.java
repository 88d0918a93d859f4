/*
 * Builds portfolio data sources scoped to a single portfolio. Each create makes a new
 * PortfolioDataSource from portfolioId, the parser and the API. It keeps the instance in source
 * and posts it to sourceLiveData for observers. Because the id is fixed when the factory is built,
 * every source from one factory shares the same portfolio.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PortfolioOutput;

public final class PortfolioDataSourceFactory extends PagedDataSourceFactory<PortfolioOutput, PortfolioApi2> {
	public PortfolioDataSource source;
	public final MutableLiveData<PortfolioDataSource> sourceLiveData;
	/**
	 * Passed unchanged to every source this factory creates; a null id is passed on as well.
	 */
	public final Integer portfolioId;

	public PortfolioDataSourceFactory(Integer portfolioId,ParseErrors parseErrors, PortfolioApi2 repository) {
		super(parseErrors, repository);
		this.portfolioId = portfolioId;
		this.sourceLiveData = new MutableLiveData();
	}

	@Override
	public DataSource<PageInfo, PortfolioOutput> create() {
		final PortfolioDataSource newDataSource = new PortfolioDataSource(this.portfolioId, this.parseErrors, this.repository);
		this.source = newDataSource;
		// The post reaches observers later on the main thread, and only the last of several quick
		// posts is delivered.
		this.sourceLiveData.postValue(this.source);
		return this.source;
	}


}
