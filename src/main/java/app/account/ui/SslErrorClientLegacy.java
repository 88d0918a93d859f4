/*
 * WebViewClient for a LinkedInFragment WebView that passes page URLs to
 * LinkedInFragment.handleRedirectUrl and rejects pages whose certificates fail. Both
 * shouldOverrideUrlLoading overloads report the URL they receive and then return false, leaving
 * the load to the WebView. onPageFinished reports the URL again, so handleRedirectUrl may see the
 * same navigation twice. An SSL error cancels the load and opens an alert that names the
 * certificate problem.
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

public final class SslErrorClientLegacy extends WebViewClient {

    public final LinkedInFragment host;
    public SslErrorClientLegacy(LinkedInFragment host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LinkedInFragment.handleRedirectUrl(host, url);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        String message;
        // Only getPrimaryError is inspected; each of the five listed codes selects a matching
        // string, and any other code uses the generic ssl_cert_error_invalid message.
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

        // The handler is cancelled before the dialog appears, so the page is never loaded whatever
        // the user does; the OK button just dismisses the alert.
        handler.cancel();
        Context context = host.getContext();
        // requireNonNull throws NullPointerException when the fragment has no context, such as
        // after detaching, rather than handing null to AlertDialog.Builder.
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
        LinkedInFragment.handleRedirectUrl(host, request.getUrl().toString());
        // Returning false lets the WebView continue the load once the host has been told the URL.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LinkedInFragment.handleRedirectUrl(host, url);
        return false;
    }
}
