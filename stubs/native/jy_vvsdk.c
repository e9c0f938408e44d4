/*
 * Stand-in for libJY_VVSDK.so, the JY liveness engine's JNI library (Java side:
 * com.veldevia.so.veldeViaVVSDK), which no registry serves. Its licence check always refuses:
 * package_virefy returns -7001 (License无效) whatever was set, so JYManager.init ends in its own
 * "未获得授权" path. There is no engine behind it: init refuses too, and every engine call
 * answers -5003 (未初始化).
 */
#include <jni.h>

#define JY_UN_INIT (-5003)
#define JY_LICENSE_INVALID (-7001)

/* Version text handed to jyVersionParam.set(String). */
#define JY_STUB_VERSION "0.0-stand-in"

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_getVersion(JNIEnv *env, jobject self, jobject version)
{
    jclass cls = (*env)->GetObjectClass(env, version);
    jmethodID set = (*env)->GetMethodID(env, cls, "set", "(Ljava/lang/String;)V");
    if (set == NULL) {
        return -10500; /* GetMethodID failed */
    }
    (*env)->CallVoidMethod(env, version, set, (*env)->NewStringUTF(env, JY_STUB_VERSION));
    return 0;
}

/* Values of the licence package are accepted and dropped: the check refuses anyway. */
JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_package_1setValue(JNIEnv *env, jobject self, jint dataType, jbyteArray data)
{
    return 0;
}

JNIEXPORT void JNICALL Java_com_veldevia_so_veldeViaVVSDK_package_1clear(JNIEnv *env, jobject self)
{
}

/* The licence check: always refuses. */
JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_package_1virefy(JNIEnv *env, jobject self, jobject buf)
{
    return JY_LICENSE_INVALID;
}

/* No licence, so no dates: beginDate and endDate are left unset. */
JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_package_1getDate(JNIEnv *env, jobject self, jobject beginDate, jobject endDate)
{
    return JY_LICENSE_INVALID;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_init(JNIEnv *env, jobject self, jbyteArray dataDT, jbyteArray dataPL)
{
    return JY_LICENSE_INVALID;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_release(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_pushData(JNIEnv *env, jobject self, jbyteArray data, jint w, jint h)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_getFacePos(JNIEnv *env, jobject self, jbyteArray data, jint w, jint h, jobject info)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_startAction(JNIEnv *env, jobject self, jint actionFlag, jint direction)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_getPicDataArray(JNIEnv *env, jobject self, jobject data)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_stopAction(JNIEnv *env, jobject self)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_resetAndPrepare(JNIEnv *env, jobject self, jint numberPhoto)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_getCapturePhotoNum(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_setSalfPhoto(JNIEnv *env, jobject self, jbyteArray datIn)
{
    return JY_UN_INIT;
}

JNIEXPORT jint JNICALL Java_com_veldevia_so_veldeViaVVSDK_getCapturePhotoBuf(JNIEnv *env, jobject self, jint index, jobject photo)
{
    return JY_UN_INIT;
}
