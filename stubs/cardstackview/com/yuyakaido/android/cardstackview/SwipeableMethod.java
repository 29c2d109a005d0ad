// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view 2.3.4, not served here): which swipes are allowed.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipe() {
        return this != None;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
