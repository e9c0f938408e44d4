package com.dalvavex.sdk.live.widget.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows the seconds left of an action's time limit. startTime and stopTime may be called from
 * any thread (LiveFragment starts it from the sound's completion thread); the ticking and the
 * text changes run on the main looper.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * The main looper, so setText runs on the UI thread whichever thread calls startTime or
     * stopTime.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For example, startTime(3) shows 3, 2, 1, 0, one a second, then posts nothing more.
            setText(secondsLeft + "");
            // Stops at 0; the task's own timeout decides what happens then.
            if (secondsLeft > 0) {
                secondsLeft--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down from second to 0, one step a second; a running count is restarted.
     */
    public void startTime(int second) {
        // Removing the pending tick first keeps a single chain, since two chains would count down
        // twice as fast.
        handler.removeCallbacks(tick);
        secondsLeft = second;
        handler.post(tick);
    }

    /**
     * Stops the count and leaves the text as it is.
     */
    public void stopTime() {
        handler.removeCallbacks(tick);
    }
}
