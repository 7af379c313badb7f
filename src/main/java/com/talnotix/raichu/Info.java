/*
 * Holds one shared, mutable static array of 100 ints, zero-filled when the class loads.
 */
package com.talnotix.raichu;

import androidx.annotation.Keep;

@Keep
public class Info {
    public static int[] nums = new int[100];
}
