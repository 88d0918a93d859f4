// Stand-in for Twitter Kit's TwitterConfig (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * The settings Twitter.initialize takes: context, logger and debug flag.
 */
public class TwitterConfig {

    final Context context;
    final DefaultLogger logger;
    final boolean debug;

    private TwitterConfig(Context context, DefaultLogger logger, boolean debug) {
        this.context = context;
        this.logger = logger;
        this.debug = debug;
    }

    public static class Builder {

        private final Context context;
        private DefaultLogger logger;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, logger, debug);
        }
    }
}
