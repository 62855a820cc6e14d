// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import android.os.Message;

public class UibcAppEventDispatcher {
    public static void b(UibcAppEventDispatcher d, Message message) {}
}
