package com.zallavik.tma.goods.bean.agent.requestbean;

/**
 * Bus payload of YSD_XIUGAIJIAGE: which transport list (index 0 all, 1 waiting) and which row
 * asked for a price change.
 */
public class GaiJiaMingXiBean {

    private int index;
    /**
     * The row's position within the list chosen by index.
     */
    private int position;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
