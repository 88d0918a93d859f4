/*
 * Base for Paging DataSource factories keyed by PageInfo; it only holds the ParseErrors and
 * repository given at construction. Both fields are public and not final, so they can be replaced
 * later.
 */
package app.obrabex.data.paging;

import androidx.paging.DataSource;

import app.obrabex.datainterfaces.models.PageInfo;

public abstract class PagedDataSourceFactory<Item, Repository> extends DataSource.Factory<PageInfo, Item> {

    public ParseErrors parseErrors;
    public Repository repository;

    public PagedDataSourceFactory(final ParseErrors parseErrors, final Repository repository) {
        super();
        this.parseErrors = parseErrors;
        this.repository = repository;
    }
}
