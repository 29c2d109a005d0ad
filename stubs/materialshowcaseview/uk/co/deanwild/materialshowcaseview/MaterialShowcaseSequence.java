// Stand-in for uk.co.deanwild:materialshowcaseview (MaterialShowcaseSequence), which no registry here
// serves. Shows its items one after the other; with singleUse the sequence resumes where it was left
// and is not shown again once finished.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements MaterialShowcaseView.ShowcaseDismissListener {

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity mActivity;
    private final Queue<MaterialShowcaseView> mShowcaseQueue = new LinkedList<>();
    private PrefsManager mPrefsManager;
    private boolean mSingleUse = false;
    private ShowcaseConfig mConfig;
    private int mSequencePosition = 0;
    private OnSequenceItemShownListener mOnItemShownListener = null;
    private OnSequenceItemDismissedListener mOnItemDismissedListener = null;

    public MaterialShowcaseSequence(Activity activity) {
        mActivity = activity;
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this(activity);
        singleUse(sequenceID);
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (mConfig != null) {
            // Only the config's delay is copied onto the item here, whereas the real library
            // applies the whole ShowcaseConfig to each item, including its colours, shape and
            // padding.
            sequenceItem.setDelay(mConfig.getDelay());
        }
        mShowcaseQueue.add(sequenceItem);
        return this;
    }

    public MaterialShowcaseSequence singleUse(String sequenceID) {
        mSingleUse = true;
        mPrefsManager = new PrefsManager(mActivity, sequenceID);
        return this;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.mOnItemShownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.mOnItemDismissedListener = listener;
    }

    public boolean hasFired() {
        return mPrefsManager != null && mPrefsManager.getSequenceStatus() == PrefsManager.SEQUENCE_FINISHED;
    }

    public void setConfig(ShowcaseConfig config) {
        this.mConfig = config;
        for (MaterialShowcaseView view : mShowcaseQueue) {
            view.setDelay(config.getDelay());
        }
    }

    public void start() {
        if (mSingleUse) {
            if (hasFired()) {
                return;
            }
            // skip the items that were already shown in an earlier run
            mSequencePosition = mPrefsManager.getSequenceStatus();
            for (int i = 0; i < mSequencePosition && !mShowcaseQueue.isEmpty(); i++) {
                mShowcaseQueue.poll();
            }
        }
        if (!mShowcaseQueue.isEmpty()) {
            showNextItem();
        }
    }

    private void showNextItem() {
        if (mShowcaseQueue.size() > 0 && !mActivity.isFinishing()) {
            final MaterialShowcaseView sequenceItem = mShowcaseQueue.remove();
            sequenceItem.setDismissListener(this);
            final int position = mSequencePosition;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mActivity.isFinishing()) return;
                sequenceItem.show(mActivity);
                if (mOnItemShownListener != null) {
                    mOnItemShownListener.onShow(sequenceItem, position);
                }
            }, sequenceItem.getDelay());
        } else if (mSingleUse) {
            mPrefsManager.setFired();
        }
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        if (mOnItemDismissedListener != null) {
            mOnItemDismissedListener.onDismiss(showcaseView, mSequencePosition);
        }
        mSequencePosition++;
        if (mPrefsManager != null) {
            mPrefsManager.setSequenceStatus(mSequencePosition);
        }
        showNextItem();
    }
}
