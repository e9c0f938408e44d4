package com.veldevia.so;

import com.veldevia.so.struct.BufParam;
import com.veldevia.so.struct.jyDataParam;
import com.veldevia.so.struct.jyDate;
import com.veldevia.so.struct.jyRect;
import com.veldevia.so.struct.jyVersionParam;

/**
 * Java side of the native library. Native methods return 0 on success, except getFacePos, which
 * returns an action id, and getCapturePhotoNum, which returns a count.
 */
public class veldeViaVVSDK {

	static {
		// These libraries load in this order when the class is first initialized. A missing
		// library fails class loading with UnsatisfiedLinkError.
		System.loadLibrary("JY_DT60");
		System.loadLibrary("JY_PT60");
		System.loadLibrary("JY_VVSDK");
	}
	public static veldeViaVVSDK mInstance = null;

	/**
	 * Created lazily on first call, with no locking of its own.
	 */
	public static veldeViaVVSDK getInstance() {
		if (mInstance == null) {
			mInstance = new veldeViaVVSDK();
		}
		return mInstance;
	}
	/**
	 * 获取VV SDK版本号
	 *
	 * @param version
	 * @return 返回值, 0成功。
	 */
	public native int getVersion(jyVersionParam version);

	/**
	 * 设置临时或自定义授权包
	 *
	 * @param dataType
	 *            0:packageName, 1:setPublicKey, 2:setPrivateKey, 3:appName, 4:corpName
	 *            100: vvsdk license
	 * @param data
	 *            数据内容
	 * @return 返回值, 0成功。
	 */
	public native int package_setValue(int dataType, byte[] data);

	/**
	 * 清除临时或自定义授权包
	 */
	public native void package_clear();

	/**
	 * 校验授权包
	 *
	 * @return 返回值, 0成功。
	 */
	public native int package_virefy(BufParam buf);

	/**
	 * 获取授权包的日期
	 *
	 * @return 返回值, 0成功。
	 */
	public native int package_getDate(jyDate beginDate, jyDate endDate);
	/**
	 * 初始化检测库
	 *
	 * @param dataDT
	 *            人脸检测模型数据
	 * @param dataPL
	 *            点位定位模型数据
	 * @return 返回值, 0成功。
	 */
	public native int init(byte[] dataDT, byte[] dataPL);

	/**
	 * 注销检测算法库
	 *
	 * @return 返回值, 0成功。
	 */
	public native int release();

	/**
	 * 保存图片数据，开始检测
	 *
	 * @param data
	 *            图片数据BGR，3个通道
	 * @param w
	 *            图片宽
	 * @param h
	 *            图片高
	 * @return 返回值, 0成功。
	 */
	public native int pushData(byte[] data, int w, int h);
	/**
	 * 检测当前人脸位置信息和长宽
	 *
	 * @param data
	 *            图片方向为倒转180度（左右，上下颠倒）
	 * @param w
	 *            图片宽度
	 * @param h
	 *            图片高度
	 * @param info
	 *            人脸位置大小信息
	 *
	 * @return 返回Action ID
	 */
	public native int getFacePos(byte[] data, int w, int h, jyRect info);
	/**
	 * 启动检测线程，开始进行系统的检测
	 *
	 * @param actionFlag
	 *            检测动作
	 * @param direction
	 *            方向待定默认为0
	 * @return 返回0 表示启动成功，返回大于0 表示异常
	 */
	public native int startAction(int actionFlag, int direction);
	/**
	 * 获取人脸图片，附带bmp格式的数据
	 *
	 * @param data
	 *            BMP格式
	 * @return 返回0 表示获取成功，返回大于0 表示异常
	 */
	public native int getPicDataArray(jyDataParam data);

	/**
	 * 告诉系统，停止当前检测
	 *
	 * @return 返回值, 0成功。
	 */
	public native int stopAction();

	/**
	 * 初始化开始会话
	 *
	 * @param numberPhoto
	 *            设定的照片张数。
	 * @return 返回值, 0成功。
	 */
	public native int resetAndPrepare(int numberPhoto);

	/**
	 * 获取文件集合中照片数量
	 *
	 * @return 照片数量
	 */
	public native int getCapturePhotoNum();

	/**
	 * 设置自拍照片
	 *
	 * @return 返回值, 0成功。
	 */
	public native int setSalfPhoto(byte[] datIn);

	/**
	 * 获取文件集合中的照片数据流
	 *
	 * @param index
	 *            索引
	 * @param photo
	 *            照片数据
	 * @return 返回值, 0成功。
	 */
	public native int getCapturePhotoBuf(int index, jyDataParam photo);

}
