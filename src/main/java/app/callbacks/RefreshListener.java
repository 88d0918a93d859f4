/*
 * Two callbacks with no arguments, one for refresh and one for error.
 */
package app.callbacks;

public interface RefreshListener {
    void onRefresh();
    void onError();
}
