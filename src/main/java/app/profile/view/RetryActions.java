/*
 * Stand-alone interface of three no-argument void callbacks, extending no other type.
 */
package app.profile.view;

public interface RetryActions {
    void onRetryClick();
    void onRetryStart();
    void onRetryEnd();
}
