/*
 * WebViewClient for a LinkedInFragment2 WebView that reports URLs to
 * LinkedInFragment2.handleRedirectUrl and refuses pages with certificate errors. Both
 * shouldOverrideUrlLoading overloads report the URL they receive and return false, so the WebView
 * still performs the load. onPageFinished also reports the final URL, so a single navigation can
 * reach handleRedirectUrl more than once. On an SSL error, the load is cancelled and an alert
 * describes the certificate problem.
 */
package app.account.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.app.aydo.R;

import java.util.Objects;

public final class SslErrorClient extends WebViewClient {

    public final LinkedInFragment2 host;
    public SslErrorClient(LinkedInFragment2 host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LinkedInFragment2.handleRedirectUrl(host, url);
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        String message;
        // Only the primary error is checked; each listed SslError code maps to its own string, and
        // any other code falls back to the generic ssl_cert_error_invalid message.
        switch(error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                message = host.getString(R.string.ssl_cert_error_date_invalid);
                break;
            case SslError.SSL_EXPIRED:
                message = host.getString(R.string.ssl_cert_error_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                message = host.getString(R.string.ssl_cert_error_idmismatch);
                break;
            case SslError.SSL_NOTYETVALID:
                message = host.getString(R.string.ssl_cert_error_not_yet_valid);
                break;
            case SslError.SSL_UNTRUSTED:
                message = host.getString(R.string.ssl_cert_error_untrusted);
                break;
            default:
                message = host.getString(R.string.ssl_cert_error_invalid);
        }
        // The handler is cancelled before the dialog is built, so the page is refused however the
        // user closes the alert; the single OK button only dismisses it.
        handler.cancel();
        Context context = host.getContext();
        // If the fragment has no context, for example once it is detached, requireNonNull throws
        // NullPointerException instead of passing null to the builder.
        Objects.requireNonNull(context);
        Dialog sslCertErrorDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.ssl_cert_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
        sslCertErrorDialog.show();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LinkedInFragment2.handleRedirectUrl(host, request.getUrl().toString());
        // Returning false lets the WebView go on loading the URL after the host has seen it.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LinkedInFragment2.handleRedirectUrl(host, url);
        return false;
    }
}
