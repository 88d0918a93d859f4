/*
 * Contract that loads page info for a key, page number and locale, passing a PageInfo to onSuccess
 * or a Message to onError.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PageInfoApi {
	void loadPageInfo(String pageKey, int page, String locale, Function1<? super PageInfo, Unit> onSuccess, Function1<? super Message, Unit> onError);
}
