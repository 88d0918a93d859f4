/*
 * Mirrors a WebView's loading progress onto the pB1 progress bar reached through
 * LinkedInFragment2.requireBinding, making the bar visible while progress is below 100 and hiding
 * it when progress hits 100.
 */
package app.account.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class FragmentProgressClient extends WebChromeClient {

    public final LinkedInFragment2 host;

    public FragmentProgressClient(LinkedInFragment2 host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Below 100, a bar hidden by an earlier finished load is shown again.
        if (progress < 100) {
            ProgressBar progressBar = LinkedInFragment2.requireBinding(host).pB1;
            if (progressBar.getVisibility() == ProgressBar.GONE)
                LinkedInFragment2.requireBinding(host).pB1.setVisibility(ProgressBar.VISIBLE);
        }
        LinkedInFragment2.requireBinding(host).pB1.setProgress(progress);
        if (progress == 100)
            LinkedInFragment2.requireBinding(host).pB1.setVisibility(ProgressBar.GONE);
    }
}
