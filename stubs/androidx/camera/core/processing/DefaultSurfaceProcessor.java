// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DefaultSurfaceProcessor {
    public static Object g(DefaultSurfaceProcessor p, ShaderProvider s, CallbackToFutureAdapter.Completer c) { return null; }
    public static void c(DefaultSurfaceProcessor p, ShaderProvider s, CallbackToFutureAdapter.Completer c) {}
    public static void f(DefaultSurfaceProcessor p, SurfaceOutput o) {}
    public static void b(DefaultSurfaceProcessor p, SurfaceRequest r) {}
}
