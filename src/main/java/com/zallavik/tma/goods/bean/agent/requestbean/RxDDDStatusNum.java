package com.zallavik.tma.goods.bean.agent.requestbean;

/**
 * Bus payload for the tab counts: the tab position and its count as text ("0" shows the
 * plain title).
 */
public class RxDDDStatusNum {

    private int position;
    private String num;

    /**
     * Both values are fixed at construction; the class has no setters.
     */
    public RxDDDStatusNum(int position, String num) {
        this.position = position;
        this.num = num;
    }

    public int getPosition() {
        return position;
    }

    public String getNum() {
        return num;
    }
}
