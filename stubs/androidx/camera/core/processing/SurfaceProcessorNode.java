// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public class SurfaceProcessorNode {
    public static void b(SurfaceOutput o, SettableSurface first, SettableSurface second, SurfaceRequest.TransformationInfo info) {}
}
