// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import java.util.concurrent.atomic.AtomicReference;

public class SurfaceOutputImpl {
    public static void b(SurfaceOutputImpl o, AtomicReference<?> ref) {}
}
