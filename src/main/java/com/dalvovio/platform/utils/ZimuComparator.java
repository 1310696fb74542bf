/*
 * Sorts users so that pinyin keys starting with "#" come after all others; otherwise it uses
 * String.compareTo on the pinyin, which is case-sensitive and compares by character code.
 */
package com.dalvovio.platform.utils;

import com.dalvovio.platform.bean.ChooseUserBean;

import java.util.Comparator;

/**
 * Orders users by the pinyin of their name (A to Z), with names that start with no letter ("#")
 * last, so the side bar finds each letter's block.
 */
public class ZimuComparator implements Comparator<ChooseUserBean> {

    @Override
    public int compare(ChooseUserBean a, ChooseUserBean b) {
        boolean aOther = a.getPinyin().startsWith("#");
        boolean bOther = b.getPinyin().startsWith("#");
        if (aOther != bOther) {
            // Exactly one key starts with "#" here, and that one sorts after the other; for
            // example, "#abc" against "li" returns 1.
            return aOther ? 1 : -1;
        }
        return a.getPinyin().compareTo(b.getPinyin());
    }
}
