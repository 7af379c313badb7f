/*
 * Host name that getProxyUrl writes into every rewritten proxy URL.
 */
package com.alravo.sdk;

public final class AbsProxyKt {
    public final static String LOCAL_IP = "localhost";
}
