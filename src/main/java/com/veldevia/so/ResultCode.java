package com.veldevia.so;

/**
 * Status codes returned by the native SDK calls exposed through JYManager: 0 means success, and
 * the negative values report face-placement and lighting problems.
 */
public class ResultCode {

	public static final int OK = 0;//执行正确

	public final static int UN_INIT = -5003;
	public static final int FACE_MISS = -5004;
	
	public final static int FACE_SMALL = -10601; // 脸部离手机远。
	public final static int FACE_BIG = -10600; // 脸部离手机近。
	public final static int FACE_POSE = -10602;// 脸部有角度。
	public final static int FACE_BIASED = -10603; // 脸部偏移
	public final static int FACE_MORE = -10604; // 人脸过多。
	public final static int FACE_POSITIVE = -10605; // 正脸数量过少。

	public final static int ENVIRONMENT_DUSKY = -10606; // 环境过暗。
	public final static int ENVIRONMENT_SIDELIGHT = -10607; // 环境逆光。
	


	public final static int ILLEGALACTION = -10618;

}
