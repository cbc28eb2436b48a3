/*
 * Stand-in for Twitter Kit (com.twitter.sdk.android.core), which no registry serves.
 * Initialisation only keeps the configuration.
 */
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
