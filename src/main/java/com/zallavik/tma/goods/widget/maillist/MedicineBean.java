package com.zallavik.tma.goods.widget.maillist;

/**
 * One row of the A-Z list: the name shown, its id, the letter it is grouped under (a pinyin
 * initial, "#" or a caller's own group) and whether it is the chosen row.
 */
public class MedicineBean {
    private String name;
    private String id;
    /**
     * Rows with an empty or null letter get no header in StickyItemDecoration; PinyinComparator
     * calls equals on it, so a null letter throws there.
     */
    private String letter;
    /**
     * Only read for the row colour; the adapter does not clear the other rows.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
