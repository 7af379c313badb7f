/*
 * Fixed set of three announce locations, each carrying a constant integer code from 0 to 2.
 * getValue and value return the same code.
 */
package com.alravo.core.utils;

public enum AnnounceLocation {
                     China(0),
                     HongKong(1),
                     USA(2);

                     private final int value;

                     AnnounceLocation(int v) {
                         value = v;
                     }

                     public final int getValue() {
                         return value;
                     }

                     /** Get the integer value of this enum value. */
                     public final int value() {
                         return value;
                     }
                }
