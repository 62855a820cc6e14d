// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.os.Message;

public class HandlerThreadEx {
    public interface HandlerCallback { void handleMessage(Message message); }
}
