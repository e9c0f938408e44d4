/*
 * Puts a lazily created singleton in front of JYManager and checks JYManager's initialized flag
 * before every operation. init must succeed before anything else does real work. Until then each
 * call returns -5003, which LiveExecption.getMessageByCode reports as not initialized, and
 * getPicList returns null.
 */
package com.dalvavex.sdk.live;

import com.veldevia.so.JYManager;
import com.veldevia.so.struct.jyDataParam;

import java.util.ArrayList;

public class LiveManager {
    public static LiveManager liveManager;
    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static LiveManager getInstance(){
        if(liveManager == null){
            liveManager = new LiveManager();
        }
        return liveManager;
    }
    /**
     * If the module is already initialized, returns true without calling JYManager.init a second
     * time.
     */
    public boolean init(){
        if(JYManager.getInstance().isInited()){
            return true;
        }else{
            return JYManager.getInstance().init();
        }
    }
    public void release(){
        JYManager.getInstance().release();
    }
    public int startAction(int type,int threshold){
        if(JYManager.getInstance().isInited()){
            return JYManager.getInstance().startAction(type,threshold);
        }else{
            // not initialized
            return -5003;
        }
    }
    /**
     * A nonzero code from resetAndPrepare is returned at once, and the comparison photo is not
     * set. With a null cmpData the result is 0. Otherwise the result is whatever setSalfPhoto
     * returns.
     */
    public int resetAndPrepare(int count,byte[] cmpData){
        if(JYManager.getInstance().isInited()){
            int backCode = JYManager.getInstance().resetAndPrepare(count);
            if(backCode!=0){
                return backCode;
            }
            if(cmpData!=null){
                return JYManager.getInstance().setSalfPhoto(cmpData);
            }else{
                return backCode;
            }
        }else{
            return -5003;
        }
    }
    /**
     * Returns null when not initialized, where the int-returning methods return -5003.
     */
    public ArrayList<byte[]> getPicList(){
        if(JYManager.getInstance().isInited()){
            return JYManager.getInstance().getPhotos();
        }else{
            return null;
        }
    }
    public int getPicData(jyDataParam param){
        if(JYManager.getInstance().isInited()){
            return JYManager.getInstance().getPicDataArray(param);
        }else{
            return -5003;
        }
    }
    public int pushData(byte[] data, int width, int height){
        if(JYManager.getInstance().isInited()){
            return JYManager.getInstance().pushData(data,width,height);
        }else{
            return -5003;
        }
    }
    public int stopAction(){
        if(JYManager.getInstance().isInited()){
            return JYManager.getInstance().stopAction();
        }
        return -5003;
    }
}
