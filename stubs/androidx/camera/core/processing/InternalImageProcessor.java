// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class InternalImageProcessor {
    public static Object b(ImageProcessor.Request r, InternalImageProcessor p, CallbackToFutureAdapter.Completer c) { return null; }
    public static void a(ImageProcessor.Request r, InternalImageProcessor p, CallbackToFutureAdapter.Completer c) {}
}
