// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class YuvToJpegProcessor {
    public static Object a(YuvToJpegProcessor p, CallbackToFutureAdapter.Completer c) { return null; }
}
