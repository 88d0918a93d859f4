/*
 * Mirrors a WebView's page-load progress onto the host fragment's pB1 progress bar, showing the
 * bar while progress is below 100 and hiding it once progress reaches 100.
 */
package app.account.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class BindingProgressClient extends WebChromeClient {

    public final LinkedInFragment host;

    public BindingProgressClient(LinkedInFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Below 100, the bar is made visible again if an earlier completed load hid it.
        if (progress < 100) {
            ProgressBar progressBar = LinkedInFragment.getBinding(host).pB1;
            if (progressBar.getVisibility() == ProgressBar.GONE)
                LinkedInFragment.getBinding(host).pB1.setVisibility(ProgressBar.VISIBLE);
        }
        LinkedInFragment.getBinding(host).pB1.setProgress(progress);
        if (progress == 100)
            LinkedInFragment.getBinding(host).pB1.setVisibility(ProgressBar.GONE);
    }
}
