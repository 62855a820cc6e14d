// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public class SurfaceProcessorWithExecutor {
    public static void b(SurfaceProcessorWithExecutor p, SurfaceRequest r) {}
    public static void a(SurfaceProcessorWithExecutor p, SurfaceOutput o) {}
}
