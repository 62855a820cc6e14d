// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public static Object a(DeferrableSurface target, CallbackToFutureAdapter.Completer c) { return null; }
}
