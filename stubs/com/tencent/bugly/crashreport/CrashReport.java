// Plain stand-in for Bugly (com.tencent.bugly.crashreport): lets the app's code run; reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * Does nothing in this stub, so no crash or ANR reporting starts and the strategy's settings
     * are never read, unlike Bugly, which starts reporting here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static void setDeviceModel(Context context, String deviceModel) {
    }

    public static void setAppVersion(Context context, String appVersion) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }

    public static class UserStrategy {
        private String appVersion;
        private String deviceID;
        private String deviceModel;
        private boolean enableCatchAnrTrace;
        private boolean enableRecordAnrMainStack;

        public UserStrategy(Context context) {
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public boolean isEnableCatchAnrTrace() {
            return enableCatchAnrTrace;
        }

        public void setEnableCatchAnrTrace(boolean enable) {
            enableCatchAnrTrace = enable;
        }

        public boolean isEnableRecordAnrMainStack() {
            return enableRecordAnrMainStack;
        }

        public void setEnableRecordAnrMainStack(boolean enable) {
            enableRecordAnrMainStack = enable;
        }
    }
}
