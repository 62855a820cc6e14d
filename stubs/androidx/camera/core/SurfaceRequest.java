// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core;

public class SurfaceRequest {
    public static class TransformationInfo {}
    public interface TransformationInfoListener { void onTransformationInfoUpdate(TransformationInfo info); }
}
