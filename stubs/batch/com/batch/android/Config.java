// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): the SDK
// configuration, holding the Batch API key.
package com.batch.android;

public final class Config {
    final String apikey;

    public Config(String apikey) {
        if (apikey == null) {
            throw new NullPointerException("Null apikey");
        }
        this.apikey = apikey;
    }
}
