/*
 * Callback for a retry action, delivered through one onRetry() call.
 */
package app.common;

public interface RetryListener {
    void onRetry();
}
