// Stand-in for CountdownView (cn.iwgang.countdownview), not served by any registry: a text view that counts down to zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * start(ms) shows the time left as HH:MM:SS, updates it every second, and at zero calls the end
 * listener once. A new start replaces a running countdown; start with 0 or less does nothing.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCountdownEndListener mOnCountdownEndListener;
    private long mEndTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                updateShow(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            updateShow(left);
            // Next update when the shown second changes.
            long delay = left % 1000;
            mHandler.postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        updateShow(0);
    }

    public void start(long millisecond) {
        mHandler.removeCallbacks(mTick);
        if (millisecond <= 0) {
            return;
        }
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    /** Shows this much time left (rounded up to the second) without starting a countdown. */
    public void updateShow(long ms) {
        long seconds = (ms + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        setText(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60));
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }
}
