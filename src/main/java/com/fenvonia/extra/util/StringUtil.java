/*
 * Sorts the characters of a string.
 */
package com.fenvonia.extra.util;

import java.util.Arrays;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * The characters of the text in ascending order, e.g. a multiple choice tapped as "CA" gives "AC".
     */
    public static String sortString(String text) {
        char[] chars = text.toCharArray();
        // Sorts by char code, so upper case comes before lower case: "ba" gives "ab", but "aB"
        // gives "Ba".
        Arrays.sort(chars);
        return new String(chars);
    }
}
