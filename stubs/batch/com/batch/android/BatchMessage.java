// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): a message of
// Batch's messaging (in-app or landing) that can be shown with Batch.Messaging.show.
package com.batch.android;

import androidx.annotation.Nullable;

public class BatchMessage {
    @Nullable
    final String identifier;
    @Nullable
    final String title;
    @Nullable
    final String body;

    BatchMessage(@Nullable String identifier, @Nullable String title, @Nullable String body) {
        this.identifier = identifier;
        this.title = title;
        this.body = body;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }
}
