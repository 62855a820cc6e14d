// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    public static Object b(WaitForRepeatingRequestStart w, CallbackToFutureAdapter.Completer c) { return null; }
}
