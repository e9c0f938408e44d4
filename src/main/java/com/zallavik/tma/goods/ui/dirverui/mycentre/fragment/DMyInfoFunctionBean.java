/*
 * Holds one entry of a function list: a name, an icon resource id, two display flags, a second
 * icon resource id, a count and a time, each read and written through plain getters and setters.
 */
package com.zallavik.tma.goods.ui.dirverui.mycentre.fragment;

public class DMyInfoFunctionBean {
    /**
     * drawble : 图标
     * name : 名称
     * isPerfect：是否显示完善
     */
    private String name;
    private int drawble;
    private boolean isPerfect;
    private boolean isShowBlack;
    private int pirfectDrawble;
    private int count;
    private long time;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Delegates with isPerfect and isShowBlack both true.
     */
    public DMyInfoFunctionBean(String name, int drawble) {
        this(name,drawble,true,true);
    }

    /**
     * Leaves pirfectDrawble, count and time at 0 until their setters are called.
     */
    public DMyInfoFunctionBean(String name, int drawble, boolean isPerfect, boolean isShowBlack) {
        this.name = name;
        this.drawble = drawble;
        this.isPerfect = isPerfect;
        this.isShowBlack = isShowBlack;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isShowBlack() {
        return isShowBlack;
    }

    /**
     * The setter is named without the is prefix but writes isShowBlack; setPerfect likewise writes
     * isPerfect.
     */
    public void setShowBlack(boolean showBlack) {
        isShowBlack = showBlack;
    }

    public boolean isPerfect() {
        return isPerfect;
    }

    public void setPerfect(boolean perfect) {
        isPerfect = perfect;
    }

    public int getPirfectDrawble() {
        return pirfectDrawble;
    }

    public void setPirfectDrawble(int pirfectDrawble) {
        this.pirfectDrawble = pirfectDrawble;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawble() {
        return drawble;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }
}
