// Stand-in for Twitter Kit's TwitterAuthToken (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * The OAuth token and secret of a session.
 */
public class TwitterAuthToken {

    public final String token;

    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
