/*
 * Describes one menu entry by a name, an int drawable reference and a completion flag; unlike the
 * request classes, it does not extend BaseRequestBean.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

public class MyInfoFunction {
    private String name;//功能名字
    private int drawble;//功能样式
    private boolean isPerfect;//是否完善了资料？以此决定是否可以点击进入下一个页面
    /**
     * Neither constructor sets this, so it stays 0 until setPirfectDrawble is called.
     */
    private int pirfectDrawble;

    /**
     * Delegates to the three-argument constructor with isPerfect set to true, so entries built
     * this way count as complete.
     */
    public MyInfoFunction(String name, int drawble) {
        this(name, drawble, true);
    }

    public MyInfoFunction(String name, int drawble, boolean isPerfect) {
        this.name = name;
        this.drawble = drawble;
        this.isPerfect = isPerfect;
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
