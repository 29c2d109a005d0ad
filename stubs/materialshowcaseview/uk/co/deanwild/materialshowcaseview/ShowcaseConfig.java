// Stand-in for uk.co.deanwild:materialshowcaseview (ShowcaseConfig), which no registry here serves.
// Only the members the app calls.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    public static final long DEFAULT_DELAY = 0;

    private long mDelay = DEFAULT_DELAY;

    public long getDelay() {
        return mDelay;
    }

    public void setDelay(long delay) {
        this.mDelay = delay;
    }
}
