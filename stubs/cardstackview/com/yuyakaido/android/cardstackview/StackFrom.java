// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view 2.3.4, not served here): the edge the stacked cards peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right
}
