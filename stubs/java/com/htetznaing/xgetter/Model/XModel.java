/*
 * Stand-in for the link resolver's video model (com.htetznaing.xgetter), which no registry here
 * serves: one video link with its quality label and the cookie it needs, if any.
 */
package com.htetznaing.xgetter.Model;

public class XModel {

    private final String url;
    private final String quality;
    private final String cookie;

    public XModel(String url, String quality, String cookie) {
        this.url = url;
        this.quality = quality;
        this.cookie = cookie;
    }

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }

    public String getCookie() {
        return cookie;
    }
}
