/*
 * Ten callbacks with no arguments, for reset, refresh, load more, retry, accept, reject, skip,
 * close, previous and next.
 */
package app.callbacks;

public interface CompositeActions {
    void onReset();

    void onRefresh();

    void onLoadMore();

    void onRetry();

    void onAccept();

    void onReject();

    void onSkip();

    void onClose();

    void onPrevious();

    void onNext();

}
