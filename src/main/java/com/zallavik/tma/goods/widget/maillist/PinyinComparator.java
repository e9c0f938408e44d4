package com.zallavik.tma.goods.widget.maillist;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

/**
 * Orders rows by their letter, with "#" after A-Z, and rows of the same letter by the pinyin of
 * their names.
 */
public class PinyinComparator implements Comparator<MedicineBean> {

    @Override
    public int compare(MedicineBean o1, MedicineBean o2) {
        // A null letter or name throws NullPointerException.
        if (o1.getLetter().equals(o2.getLetter())) {
            return toPinyin(o1.getName()).compareTo(toPinyin(o2.getName()));
        }
        // "#" sorts after every other letter, not only after A-Z.
        if ("#".equals(o1.getLetter())) {
            return 1;
        }
        if ("#".equals(o2.getLetter())) {
            return -1;
        }
        // Plain String order, so "a" and "A" are different groups, and "A" comes first.
        return o1.getLetter().compareTo(o2.getLetter());
    }

    /**
     * Each Chinese character becomes its first pinyin reading; other characters stay as they are.
     */
    private static String toPinyin(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyin == null || pinyin.length == 0) {
                sb.append(c);
            } else {
                // Only the first reading is used, so a character with several readings sorts by
                // one of them.
                sb.append(pinyin[0]);
            }
        }
        // Lower-cased so Latin letters sort regardless of case.
        return sb.toString().toLowerCase();
    }
}
