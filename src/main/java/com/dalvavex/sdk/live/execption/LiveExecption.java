/*
 * Error object for one liveness step. It pairs the step's text with a raw code that is either one
 * of the three ERROR_ constants or an SDK return code. getErrorCode reduces the raw code to one of
 * the three categories. getMessage joins the step text with a Chinese description, taken from this
 * class's fixed texts for timeout and wrong action and from the getMessageByCode table for
 * everything else.
 */
package com.dalvavex.sdk.live.execption;

public class LiveExecption{
    public static final int ERROR_TIMEOUT = 10000;
    public static final int ERROR_SYSTEM = 10001;
    public static final int ERROR_ILLEGALACTION = 10002;
    /**
     * Raw code as given to the constructor. Unlike getErrorCode's result, it is never normalized.
     */
    public int stepCode;
    public String actionStep;
    public LiveExecption(String step,int code){
        stepCode = code;
        actionStep = step;
    }

    /**
     * Only ERROR_TIMEOUT and ERROR_ILLEGALACTION pass through unchanged. Every other code,
     * including SDK codes such as -5003, is reported as ERROR_SYSTEM (10001).
     */
    public int getErrorCode(){
        switch (stepCode){
            case ERROR_TIMEOUT:
            case ERROR_ILLEGALACTION:
                return stepCode;
            default:
                return ERROR_SYSTEM;
        }
    }

    /**
     * For any code other than the two special ones, the description comes from getMessageByCode.
     * For example, a stepCode of -5003 yields the text meaning not initialized.
     */
    private String getErrorDesc(){
        String desc = "";
        switch (stepCode){
            case ERROR_TIMEOUT:
                desc = "活体检测动作超时";
                break;
            case ERROR_ILLEGALACTION:
                desc = "错误动作（做了其他非指令动作）";
                break;
            default:
                desc = getMessageByCode(stepCode);
                break;
        }
        return desc;
    }

    /**
     * Step text and description are joined with no separator. A null actionStep is appended by
     * StringBuilder as the literal "null".
     */
    public String getMessage(){
        StringBuilder sb = new StringBuilder();
        sb.append(actionStep);
        sb.append(getErrorDesc());
        return sb.toString();
    }
    /**
     * Maps SDK return codes to Chinese messages: -5xxx covers init, licence and call failures,
     * -6xxx data-package problems, -7xxx licence and support, -8xxx in-memory DB and item IDs, and
     * -10xxx JNI, flow and face-quality checks. Codes not listed fall back to the unknown-error
     * text followed by the number, so 42 gives "未知错误:42".
     */
    public static String getMessageByCode(int code) {
        String str = "";
        switch (code) {
            case -5000:
                str = "License初始化失败";
                break;
            case -5002:
                str = "参数错误";
                break;
            case -5001:
                str = "模块加载失败";
                break;
            case -5003:
                str = "未初始化";
                break;
            case -5005:
                str = "重复初始化";
                break;
            case -5006:
                str = "算法初始化失败";
                break;
            case -5007:
                str = "算法调用失败";
                break;
            case -5008:
                str = "任务超时";
                break;
            case -5004:
                str = "图片上没有人脸";
                break;
            case -6001:
                str = "数据包大小不正确";
                break;
            case -6002:
                str = "数据包类型不正确";
                break;
            case -6003:
                str = "数据包格式不正确";
                break;
            case -6004:
                str = "数据包里面没有自拍照";
                break;
            case -6005:
                str = "数据包里面没有活体抓拍照";
                break;
            case -6006:
                str = "数据解析失败";
                break;
            case -7001:
                str = "License无效";
                break;
            case -7002:
                str = "不支持此操作";
                break;
            case -7003:
                str = "License过期";
                break;
            case -8000:
                str = "要创建的内存 DB 的 ID 已经存在";
                break;
            case -8001:
                str = "内存 DB 的 ID 不存在";
                break;
            case -8002:
                str = "要创建的内存 Item 的 ID 已经存在";
                break;
            case -8003:
                str = "内存 Item 的 ID 不存在";
                break;
            case -8004:
                str = "特征值大小不正确";
                break;
            case -10618:
                // Gives the same wrong-action text that getErrorDesc uses for ERROR_ILLEGALACTION.
                str = "错误动作（做了其他非指令动作）";
                break;
            case -1:
                str = "一般性错误";
                break;
            case -10501:
                str = "jni 调用函数错误(GetObjectClass)";
                break;
            case -10500:
                str = "jni 调用函数错误(GetMethodID)";
                break;
            case -10103:
                str = "没有Begin";
                break;
            case -10104:
                str = "没有最优人脸帧";
                break;
            case -10105:
                str = "流程状态发生错误";
                break;
            case -10601:
                str = "人脸过小";
                break;
            case -10600:
                str = "人脸过大（距离屏幕太近）";
                break;
            case -10602:
                str = "人脸姿态不正确";
                break;
            case -10603:
                str = "人脸位置太偏";
                break;
            case -10604:
                str = "检测到多张人脸";
                break;
            case -10605:
                str = "眼睛不水平";
                break;
            case -10606:
                str = "光线昏暗";
                break;
            case -10607:
                str = "阴阳脸";
                break;

            default:
                str = "未知错误:" + code;
                break;
        }
        return str;
    }
}
