/*
 * Drives a liveness session from camera callbacks. The constructor creates a background
 * HandlerThread, and init starts it only after LiveManager initializes. startWork arms a start
 * runnable that fires when the camera is open. That runnable runs startTask on taskHandler's
 * thread, which creates an ActionTask from the adapter. Each preview bitmap is turned into an RGB
 * buffer on the caller's thread and pushed into the current task on the background thread. Closing
 * the camera or calling stopWork stops the task. release shuts down LiveManager and joins the
 * background thread.
 */
package com.dalvavex.sdk.live.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvavex.sdk.IPresenter;
import com.dalvavex.sdk.live.LiveManager;
import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.execption.LiveExecption;
import com.dalvavex.sdk.live.task.ActionAdapter;
import com.dalvavex.sdk.live.task.ActionTask;
import com.dalvavex.sdk.utils.BmpUtils;
import com.veldevia.so.Log;

import java.util.concurrent.Semaphore;

public class LivePresenter implements IPresenter {
    public final String TAG = "LP";
    public HandlerThread mBackgroundThread;
    public Handler mBackgroundHandler;
    public ActionAdapter adapter;
    public ActionTask actionTask;
    /**
     * Bound to the Looper of the thread that constructs the presenter, so that thread must have
     * one. startTask always runs there.
     */
    public Handler taskHandler = new Handler();
    public boolean isCameraOpened;
    /**
     * Holds a start that startWork has armed but that has not yet been posted. It is cleared once
     * the posted start runs.
     */
    public Runnable taskRunnable;

    public LivePresenter(ActionAdapter adapter){
        // The thread is created but not started; init starts it.
        mBackgroundThread = new HandlerThread("LiveBackground");
        this.adapter = adapter;
    }
    @Override
    public void onCameraOpened() {
        Log.d(TAG,"onCameraOpened");
        isCameraOpened = true;
        // Fires a start that startWork deferred because the camera was closed at that point.
        if(taskRunnable!=null){
            taskRunnable.run();
        }
    }

    @Override
    public void onCameraClosed() {
        Log.d(TAG,"onCameraClosed");
        stopTask();
        isCameraOpened = false;
    }

    @Override
    public void updatePreview(Bitmap bitmap) {
        Log.d(TAG,"updatePreview");
        if(actionTask!=null){
            // The bitmap is converted here on the calling thread, and the final locals let the
            // posted runnable use the buffer and its size.
            final byte[] rgb = BmpUtils.bmpToRGBBuf(bitmap);
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // If init failed or release has run, the handler is null and the frame is dropped.
            if(mBackgroundHandler!=null){
                mBackgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads actionTask again when the runnable runs, so a frame that arrives
                        // after stopTask cleared the task is discarded.
                        ActionTask task = actionTask;
                        if(task!=null){
                            task.pushData(rgb, width, height);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void init(Context context) {
        Log.d(TAG,"init");
        // When LiveManager.init returns false, the thread is not started and mBackgroundHandler
        // stays null, so preview frames are never pushed.
        if(LiveManager.getInstance().init()){
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
    }

    public void startWork(){
        Log.d(TAG,"startWork");
        // Posting to taskHandler moves startTask onto that handler's thread. Clearing taskRunnable
        // there makes each armed start run only once.
        taskRunnable = new Runnable() {
            @Override
            public void run() {
                taskHandler.post(new Runnable(){
                    @Override
                    public void run() {
                        taskRunnable = null;
                        startTask();
                    }
                });
            }
        };
        // run now if the camera is already open, otherwise onCameraOpened runs it
        if(isCameraOpened){
            taskRunnable.run();
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextureView(inflater.getContext());
    }

    public void stopWork(){
        Log.d(TAG,"stopWork");
        stopTask();
    }

    @Override
    public void release() {
        Log.d(TAG,"release");
        LiveManager.getInstance().release();
        // quitSafely lets frames already queued finish first, and join blocks until the thread has
        // ended. The fields are cleared only if the join completes.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Calling this while a task is running stops that task first, so there is never more than one
     * ActionTask.
     */
    private void startTask(){
        Log.d(TAG,"startTask");
        if(actionTask!=null){
            stopTask();
        }
        actionTask = new ActionTask(adapter);
        actionTask.startTask();
    }

    private void stopTask(){
        Log.d(TAG,"stopTask");
        if(actionTask!=null){
            actionTask.stopTask();
            actionTask = null;
        }
    }

    /**
     * Base adapter that leaves the action type, count, difficulty, wrong-action policy,
     * completion, error and picture-count callbacks to subclasses. Its defaults are a threshold of
     * 100, a timeout of 0, no comparison data, and progress and warning callbacks that do nothing.
     */
    public static abstract class SimpleActionAdapter implements ActionAdapter{
        @Override
        public abstract ActionType getActionType(int step);
        @Override
        public abstract int getCount();
        @Override
        public abstract ActionDifficult getActionDifficult(int step);
        @Override
        public int getThreshold(int step) {
            return 100;
        }
        @Override
        public abstract boolean stopWhenWrongAction();
        @Override
        public int getTimeOutSecound(int step) {
            return 0;
        }
        @Override
        public abstract void allActionComplete(byte[] tasks);
        @Override
        public abstract void stopByError(int errorCode,LiveExecption error);
        @Override
        public byte[] prepareCompareData(){
            return null;
        }
        @Override
        public void onWarningByFace(int warning,int taskCount, Semaphore finishLock) {
        }
        @Override
        public void onWarningByEnvironment(int warning,int taskCount, Semaphore finishLock) {
        }
        @Override
        public void readyToAction(int taskCount, Semaphore finishLock){
        }
        @Override
        public abstract int prepareTakePicCount();
        @Override
        public void actionProgress(int taskCount,int percent){
        }
        @Override
        public void actionComplete(int taskCount,int errorCode, Semaphore finishLock){
        }
    }

}
