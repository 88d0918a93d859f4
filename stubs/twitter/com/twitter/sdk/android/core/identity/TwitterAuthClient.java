// Stand-in for Twitter Kit's TwitterAuthClient (not served by any registry): only the members the app calls; sign-in always fails, as there is no Twitter.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs a user in to Twitter. With no Twitter service to reach, authorize reports failure at
 * once, so no authorization is ever pending.
 */
public class TwitterAuthClient {

    public TwitterAuthClient() {
    }

    /**
     * Reports failure to the callback at once; no screen is opened.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /**
     * Completes a pending authorization; as none is ever pending, the result is not for this
     * client and is left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
