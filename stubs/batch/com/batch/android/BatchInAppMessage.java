// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): an in-app
// message that is ready to be shown.
package com.batch.android;

import androidx.annotation.Nullable;

public class BatchInAppMessage extends BatchMessage {

    public BatchInAppMessage(@Nullable String identifier, @Nullable String title, @Nullable String body) {
        super(identifier, title, body);
    }

}
