// Plain stand-in for ConnectSDK (com.connectsdk): lets the app's code run.
package com.connectsdk.core;

public class MediaInfo {
    private final String url;
    private final String mimeType;

    private MediaInfo(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }

    /**
     * Keeps the MIME type but offers no getter for it, unlike ConnectSDK's MediaInfo, which has
     * getMimeType.
     */
    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public MediaInfo build() {
            return new MediaInfo(url, mimeType);
        }
    }
}
