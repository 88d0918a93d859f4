/*
 * Makes payment method data sources for the paging library. Each create builds a new
 * PaymentMethodDataSource from the stored parser and API. It records the instance in source and
 * publishes it through sourceLiveData so observers can act on the source now in use. Each
 * invalidation replaces both.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.PaymentMethodOutput;

public final class PaymentMethodDataSourceFactory extends PagedDataSourceFactory<PaymentMethodOutput, PaymentMethodApi2> {
	public final MutableLiveData<PaymentMethodDataSource> sourceLiveData     = new MutableLiveData<>();
	public       PaymentMethodDataSource                  source;

	public PaymentMethodDataSourceFactory(ParseErrors parseErrors,PaymentMethodApi2 repository){
		super(parseErrors,repository);
	}

	@Override
	public DataSource<PageInfo, PaymentMethodOutput> create() {
		PaymentMethodDataSource newDataSource = new PaymentMethodDataSource(this.parseErrors, this.repository);
		this.source = newDataSource;
		// Delivery is asynchronous on the main thread; if create runs twice before delivery,
		// observers see only the later source.
		this.sourceLiveData.postValue(this.source);
		return this.source;
	}

}
