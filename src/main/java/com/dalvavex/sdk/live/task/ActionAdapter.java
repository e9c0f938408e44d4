package com.dalvavex.sdk.live.task;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.execption.LiveExecption;

import java.util.concurrent.Semaphore;

/**
 * Callbacks that receive the task's shared semaphore are invoked on a background thread, and the
 * task waits on that semaphore right after the call returns. An implementation that acquires the
 * lock must release it later to let the task continue.
 */
public interface ActionAdapter {

    /**
     * 开始前回调
     * @param currentIndex
     */
    void readyToAction(int currentIndex, Semaphore lock);

    /**
     * 某个步骤误脸回调
     * @param currentIndex
     * @param errIndex
     */
    void onWarningByFace(int currentIndex, int errIndex, Semaphore lock);

    /**
     * 某个步骤环境告警回调
     * @param currentIndex
     * @param errIndex
     */
    void onWarningByEnvironment(int currentIndex, int errIndex, Semaphore lock);

    /**
     * Receives the native progress value, which is clamped to zero or above. After a wrong action
     * when stopWhenWrongAction() is false, it receives the raw negative code -10618 instead.
     */
    void actionProgress(int currentIndex, int progress);


    /**
     * 某个步骤检测完成回调
     * @param currentIndex
     * @param result
     */
    void actionComplete(int currentIndex, int result, Semaphore lock);


    /**
     * 所有步骤检测完成回调
     * @param pictureData
     */
    void allActionComplete(byte[] pictureData);

    /**
     * 某个步骤结束回调
     * error 错误码
     * errorMsg 错误信息
     * @param actionIndex
     * @param e
     */
    void stopByError(int actionIndex, LiveExecption e);



    /**
     * 活检失败时是否停止活检
     * @return
     */
    boolean stopWhenWrongAction();

    //活动的总数
    int getCount();

    //获取第index个活动的类型
    ActionType getActionType(int index);

    //获取第index个活动的难度
    ActionDifficult getActionDifficult(int index);

    //获取第index个活动的检测阈值
    int getThreshold(int index);

    //获取prepareTakePicCount
    int prepareTakePicCount();

    //获取prepareCompareData
    byte[] prepareCompareData();

    //获取第index个活动的超时时间 0 无超时时间
    int getTimeOutSecound(int index);
}
