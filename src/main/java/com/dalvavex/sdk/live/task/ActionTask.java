/*
 * Drives a sequence of liveness actions against the native engine held by
 * LiveManager.getInstance(), one index at a time. startTask prepares the engine and starts a
 * worker thread that calls adapter.readyToAction, waits on mLock and then starts the action. The
 * camera feed then goes through pushData, which reports progress, warnings or errors, and moves to
 * the next index once the progress reaches the threshold. After the last index, allActionComplete
 * fetches the picture data. The adapter gets the shared Semaphore so it can hold a permit and
 * pause each step until it releases it; interrupted is checked after each native call so a
 * stopTask ends the flow.
 */
package com.dalvavex.sdk.live.task;

import android.os.Handler;

import com.dalvavex.sdk.live.LiveManager;
import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.execption.LiveExecption;
import com.veldevia.so.Log;
import com.veldevia.so.struct.jyDataParam;

import java.util.concurrent.Semaphore;

/**
 * 活体检测流程任务模型
 * 负责开始，推数据，停止，回调
 */

public class ActionTask {

    public final String TAG = "LP_ActionTask";

    //当前正在检测的下标，初于0，因此参与比较的数组bean需要按照检测顺序来准备
    public int index = 0;
    //信号量，回调通知后，通知任务继续进行
    public Semaphore mLock;
    /**
     * Set once by startTask and never cleared, so an ActionTask instance can run only once.
     */
    public boolean isStarted;
    //处于活动过程中(收到startActionSuccess到stopActionSuccess之间)，可推视频数据
    public boolean inAction;
    //结束任务
    public boolean interrupted;

    //当前动作信息
    public ActionType currentType;
    public ActionDifficult currentDiff;
    /**
     * Seconds for the current index; a value of 0 or below means no timeout is scheduled.
     */
    public long currentTimeoutSecond;

    /**
     * Built with the no-argument constructor, so timeoutRunnable runs on the Looper of the thread
     * that created this task.
     */
    public Handler handler = new Handler();
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (interrupted) return;
            //步骤超时
            stopError(index, "Step Timeout", 10000);
        }
    };

    public ActionAdapter adapter;

    public ActionTask(ActionAdapter adapter) {
        this.adapter = adapter;
    }


    //开始检测
    public void startTask() {
        Log.d(TAG, "startTask");
        // A second call throws instead of restarting.
        if (isStarted) throw new RuntimeException("任务已经开始");
        isStarted = true;
        //准备开始
        int ret = LiveManager.getInstance().resetAndPrepare(adapter.prepareTakePicCount(), adapter.prepareCompareData());
        // If preparation fails, the error is reported with action index -1 because no action has
        // begun.
        if (ret != 0) {
            stopError(-1, "resetAndPrepare", ret);
            return;
        }
        index = 0;
        //在收到某个检测到通知之前锁住，
        mLock = new Semaphore(1, true);
        //开始下一个，如果有
        if (hasNextAction())
            readyToAction();
    }

    //结束检测，需外部调用，
    public void stopTask() {
        // Each stop cancels any pending step timeout, whether or not the task was started.
        handler.removeCallbacks(timeoutRunnable);
        Log.d(TAG, "stopTask");
        if (isStarted) {
            interrupted = true;
            LiveManager.getInstance().stopAction();
        }
    }

    private boolean hasNextAction() {
        Log.d(TAG, "hasNextAction");
        handler.removeCallbacks(timeoutRunnable);
        if (interrupted) return false;
        // Example: with getCount() of 3, indexes 0, 1 and 2 run, and at index 3 this returns
        // false.
        return adapter.getCount() > index;
    }

    private void allActionComplete() {
        Log.d(TAG, "allActionComplete " + index);
        handler.removeCallbacks(timeoutRunnable);
        // The picture fetch runs off the calling thread; interrupted is checked again after it so
        // that a stop during the fetch suppresses the success callback.
        new Thread() {
            @Override
            public void run() {
                if (interrupted) return;
                jyDataParam param = new jyDataParam();
                int ret = LiveManager.getInstance().getPicData(param);
                if (interrupted) return;
                if (ret != 0) {
                    stopError(index, "getPicData", ret);
                    return;
                }
                adapter.allActionComplete(param.DataBuf);
                stopTask();
            }
        }.start();
    }

    /**
     * startAction runs on this new thread only after the adapter's readyToAction returns and any
     * permit it took is released.
     */
    private void readyToAction() {
        Log.d(TAG, "readyToAction");
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (interrupted) return;
                adapter.readyToAction(index, mLock);
                lockNextStep();
                startAction();
            }
        }.start();
    }

    private void startAction() {
        Log.d(TAG, "startAction " + index);
        if (interrupted) return;
        currentType = adapter.getActionType(index);
        currentDiff = adapter.getActionDifficult(index);
        currentTimeoutSecond = adapter.getTimeOutSecound(index);
        int ret = LiveManager.getInstance().startAction(currentType.getValue(), currentDiff.getValue());
        if (interrupted) return;
        if (ret != 0) stopError(index, "startAction", ret);
        // Example: a timeout of 5 seconds posts the step-timeout error after 5000 ms.
        if (currentTimeoutSecond > 0) handler.postDelayed(timeoutRunnable, currentTimeoutSecond * 1000);
        inAction = true;
    }

    /**
     * Takes the permit and gives it back at once, so this blocks only while the adapter holds it.
     */
    private void lockNextStep() {
        //等待，通知下一步
        try {
            mLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mLock.release();
    }

    /**
     * Frames are dropped unless an action is running: after startAction sets inAction and before a
     * completed step clears it.
     */
    public void pushData(final byte[] yuvData, final int offset, final int length) {
        if (interrupted) return;
        if (!isStarted) return;
        //当前不是允许阶段，不处理数据
        if (!inAction) return;
        final int ret = LiveManager.getInstance().pushData(yuvData, offset, length);
        Log.d(TAG, "pushData:" + ret + " index:" + index);

        if (interrupted) return;
        if (ret < 0) { //当SO检测发生错误
            // On a wrong action, the adapter chooses between error code 10002 and restarting the
            // same action with the stored type and difficulty; the raw negative code goes to
            // actionProgress.
            if (ret == -10618) {//动作错误，不算错误，继续检测
                if (adapter.stopWhenWrongAction()) {
                    stopError(index, "wrong action", 10002);
                } else {
                    adapter.actionProgress(index, ret);
                    LiveManager.getInstance().stopAction();
                    if (interrupted) return;
                    LiveManager.getInstance().startAction(currentType.getValue(), currentDiff.getValue());
                }
            } else if (isWrongByFace(ret)) {
                // The index does not change; the next frame goes on checking the same action after
                // the adapter releases the lock.
                adapter.onWarningByFace(index, ret, mLock);
                //这个时候停止锁住线程，等待通知
                lockNextStep();
            } else if (isWrongByEnvironment(ret)) {
                adapter.onWarningByEnvironment(index, ret, mLock);
                //这个时候停止锁住线程，等待通知
                lockNextStep();
            } else {
                // Any other negative code ends the whole task.
                stopError(index, "pushData", ret);
                return;
            }
        } else {
            //进度回调
            adapter.actionProgress(index, Math.max(0, ret));
            lockNextStep();
            // Example: with a threshold of 80, a progress of 60 returns and waits for more frames,
            // and 85 ends this action.
            if (adapter.getThreshold(index) > ret) return;
            int stopRet = LiveManager.getInstance().stopAction();
            if (interrupted) return;
            if (stopRet != 0) {
                stopError(index, "stopAction", stopRet);
                return;
            }
            inAction = false;
            adapter.actionComplete(index, stopRet, mLock);

            // The index only moves forward after the native stop succeeded and actionComplete was
            // called.
            index += 1;
            lockNextStep();

            if (hasNextAction()) {
                readyToAction();
            } else {
                allActionComplete();
            }
        }
    }

    //人脸相关的告警码
    private boolean isWrongByFace(int errCode) {
        // Codes reported to onWarningByFace instead of ending the task.
        return errCode == -10600
                || errCode == -10601
                || errCode == -10602
                || errCode == -10603
                || errCode == -10604
                || errCode == -5004
                || errCode == -10605;
    }

    //环境相关的告警码
    private boolean isWrongByEnvironment(int errCode) {
        return errCode == -10606
                || errCode == -10607;
    }

    /**
     * The error callback runs on its own thread, while stopTask runs at once on the caller's
     * thread, so interrupted is set before the adapter is told.
     */
    private void stopError(final int actionIndex, final String step, final int errCode) {
        Log.d(TAG, "stopError: code=" + errCode);
        handler.removeCallbacks(timeoutRunnable);
        new Thread() {
            @Override
            public void run() {
                adapter.stopByError(actionIndex, new LiveExecption(step, errCode));
            }
        }.start();

        stopTask();
    }
}
