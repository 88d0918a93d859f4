/*
 * Nine lifecycle-style callbacks with no arguments: show, hide, attach, refresh, detach, resume,
 * pause, destroy and release.
 */
package app.callbacks;

public interface MultiActionView {
    void onShow();
    void onHide();
    void onAttach();
    void onRefreshState();
    void onDetach();
    void onResumeState();
    void onPauseState();
    void onDestroyState();
    void onRelease();
}
