// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): the
// notification channel Batch posts its pushes to.
package com.batch.android;

import androidx.annotation.Nullable;

public class PushChannelsManager {
    public static final String DEFAULT_CHANNEL_ID = "default";

    @Nullable
    private String channelIdOverride;

    public void setChannelIdOverride(@Nullable String channelId) {
        this.channelIdOverride = channelId;
    }

    public String getChannelId() {
        return channelIdOverride != null ? channelIdOverride : DEFAULT_CHANNEL_ID;
    }
}
