/*
 * Holds one response: the URL it answered, a status, a content type and the body bytes. Every
 * field is set once in the constructor. The byte array is stored and returned as the same
 * reference, so changing it changes the held data.
 */
package com.alravo.sdk;

import unnamed.ResponseStatus;

public final class ResponseData {
    private final String responseUrl ;
    private final ResponseStatus status ;
    private final String contentType ;
    private final byte[] data ;

    public final String getResponseUrl() {
        return this.responseUrl;
    }

    public final ResponseStatus getStatus() {
        return this.status;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final byte[] getData() {
        return this.data;
    }

    public ResponseData(String responseUrl, ResponseStatus status, String contentType, byte[] data) {
        this.responseUrl = responseUrl;
        this.status = status;
        this.contentType = contentType;
        this.data = data;
    }
}
