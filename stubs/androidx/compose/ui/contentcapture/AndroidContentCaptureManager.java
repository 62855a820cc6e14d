// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.ui.contentcapture;

public class AndroidContentCaptureManager {
    public static void a(AndroidContentCaptureManager manager) {}
}
