// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.processing;

import android.util.Size;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SettableSurface {
    public static Object d(SettableSurface s, Size size, CallbackToFutureAdapter.Completer c) { return null; }
}
