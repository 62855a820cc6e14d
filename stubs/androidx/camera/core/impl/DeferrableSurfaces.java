// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

public class DeferrableSurfaces {
    public static void d(ListenableFuture<?> future) {}
}
