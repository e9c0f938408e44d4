/*
 * Wraps the process-wide native face SDK singleton in an app-wide manager. initialize must run
 * before getInstance. init verifies the license by loading the package name, signing SHA1 and
 * license key into the native package. It then reads two model files from assets, releases any
 * earlier native session and starts the engine. Most native calls run under the static lock mLock.
 * getPhotos gathers the captured photo buffers by index.
 */
package com.veldevia.so;

import android.content.Context;

import com.dalvavex.sdk.utils.AppInfoUtils;
import com.veldevia.so.struct.BufParam;
import com.veldevia.so.struct.jyDataParam;
import com.veldevia.so.struct.jyDate;
import com.veldevia.so.struct.jyRect;
import com.veldevia.so.struct.jyVersionParam;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class JYManager {
	
	public static final String TAG = "JYManager";
	public static final String SDK_VERSION = "1.2.0";
	
	/**
	 * The lock is static because the native SDK behind it is one instance per process, whatever
	 * the number of managers.
	 */
	public static final Object mLock = new Object();
	
	public static final JYManager getInstance() {
        // Throws until initialize has been called at least once.
        if (jyManager == null) {
            throw new IllegalStateException("未执行 JYManager.initialize方法");
        }
        return jyManager;
    }
	
	public static void initialize(Context context, String license){
		// Each call replaces the manager, so isInited restarts at false.
		jyManager = new JYManager(context, license);
	}
	
	public Context context;
	public String license;
	
	public boolean isInited = false;
	
	public JYManager(Context context, String license) {
		this.context = context;
		this.license = license;
	}

	private veldeViaVVSDK instance() {
	    return veldeViaVVSDK.getInstance();
    }
	
	public static JYManager jyManager;
	
	private boolean virefyLicense(){
		veldeViaVVSDK.getInstance().package_clear();
		// Type 0 receives the package name and then the signing certificate's SHA1; type 100
		// receives the license.
		veldeViaVVSDK.getInstance().package_setValue(0, context.getPackageName().getBytes());
		veldeViaVVSDK.getInstance().package_setValue(0, AppInfoUtils.getSingInfo(context, context.getPackageName(), "SHA1").getBytes());
		veldeViaVVSDK.getInstance().package_setValue(100, license.getBytes());
		BufParam bufParam = new BufParam();
	
		int ret = veldeViaVVSDK.getInstance().package_virefy(bufParam);
		// Verification counts as passed only when the native check returns 0.
		return ret == 0;
	}
	
	public boolean isInited(){
		return isInited;
	}

	public String getSDKVersion(){
		return SDK_VERSION;
	}
	
	public String getSOVersion(){
		String result = null;
		// Returns null before init succeeds, or when the native version read fails.
		if(isInited){
			jyVersionParam version = new jyVersionParam();
			if(veldeViaVVSDK.getInstance().getVersion(version) == 0){
				result = version.getVersion();
			}
		}
		return result;
	}
	
	public Calendar getPackageExpired(){
		synchronized (mLock) {
			jyDate startDate = new jyDate();
			jyDate endDate = new jyDate();
			instance().package_getDate(startDate, endDate);
			// The value is null if native code never filled endDate, because jyDate leaves its
			// calendar null until set is called.
			return endDate.getCalendar();
		}
	}

	public boolean init(){
		synchronized (mLock) {
			try {
				// A failed license check throws IllegalStateException, which the IOException
				// handler does not catch, so it reaches the caller.
				if(!virefyLicense()){
					throw new IllegalStateException("未获得授权");
				}
				
				InputStream dtin = context.getAssets().open("jy_dt50model.dat");
				int len = dtin.available();
				byte[] dbDT = new byte[len];
				dtin.read(dbDT);
				dtin.close();
				
				InputStream pin = context.getAssets().open("jy_point50model.dat");
				len = pin.available();
				byte[] dbPL = new byte[len];
				pin.read(dbPL);
				pin.close();
				
				// The previous native session is released first, so calling init again starts from
				// a clean engine.
				release();
				isInited = (instance().init(dbDT, dbPL) == 0);
				// Returns true once both assets are read, even if native init fails; isInited
				// reflects the engine state.
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
	}
	
	public void release(){
		instance().release();
		isInited = false;
	}

	public int pushData(byte[] data, int width, int height){
		synchronized (mLock) {
			return instance().pushData(data, width, height);
		}
	}

	public int getFacePos(byte[] data, int width, int height, jyRect rect){
		synchronized (mLock) {
			return instance().getFacePos(data, width, height, rect);
		}
	}

	public int startAction(int action, int w){
		synchronized (mLock) {
			return instance().startAction(action, w);
		}
	}

	public int getPicDataArray(jyDataParam jdp){
		synchronized (mLock) {
			return instance().getPicDataArray(jdp);
		}
	}

	public int stopAction(){
		synchronized (mLock) {
			return instance().stopAction();
		}
	}
	
	public int setSalfPhoto(byte[] salf){
		synchronized (mLock) {
			return instance().setSalfPhoto(salf);
		}
	}
	
	public int resetAndPrepare(int num){
		synchronized (mLock) {
			return instance().resetAndPrepare(num);
		}
	}

	public ArrayList<byte[]> getPhotos(){
		synchronized (mLock) {
			ArrayList<byte[]> list = new ArrayList<byte[]>();
			// Any index whose buffer read fails is skipped, so the list can be shorter than the
			// native count.
			int photoCount = instance().getCapturePhotoNum();
			for(int i = 0; i < photoCount; i++){
				jyDataParam dataParam = new jyDataParam();
				if(instance().getCapturePhotoBuf(i, dataParam) == 0){
					list.add(dataParam.DataBuf);
				}
			}
			return list;
		}
	}
}
