// Stand-in for Twitter Kit's TwitterSession (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * A signed-in Twitter user, known by the auth token.
 */
public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
