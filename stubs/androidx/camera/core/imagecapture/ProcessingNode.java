// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.imagecapture;

public class ProcessingNode {
    public static class InputPacket {}
    public static void a(ProcessingNode node, InputPacket packet) {}
}
