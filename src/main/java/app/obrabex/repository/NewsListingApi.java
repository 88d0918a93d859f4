/*
 * Contract that returns the news items wrapped in a Listing.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.NewsOutput;

public interface NewsListingApi {
	Listing<NewsOutput> getNewsListing();
}
