// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public static Object b(CameraRepository target, CallbackToFutureAdapter.Completer c) { return null; }
}
