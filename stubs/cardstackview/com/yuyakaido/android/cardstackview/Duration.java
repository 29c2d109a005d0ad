// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view 2.3.4, not served here): animation durations in milliseconds.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
