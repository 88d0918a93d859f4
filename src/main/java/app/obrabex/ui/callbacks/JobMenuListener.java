/*
 * Merges JobInquiryDetailListener and JobInquiryOptionsListener and adds many argument-free screen
 * notifications. The document, user and inquiry action methods have identical signatures in both
 * parents, so a single implementation satisfies both.
 */
package app.obrabex.ui.callbacks;

public interface JobMenuListener extends JobInquiryDetailListener, JobInquiryOptionsListener {
    void onHidden();

    void onShown();

    void onLoaded();

    void onTapped();

    void onScrolled();

    void onSwipe();

    void onRetryTapped();

    void onReloaded();

    void loadFirstPage();
    void onAlertSelected();

    void onFocused();

    void onFilterChanged();
    void onNewsLoaded();
    void onOptionsOpened();

    void onPaused();
    void onSearchCleared();

    void onBackPressed();
    void onExpanded();
    void onCollapsed();
}
