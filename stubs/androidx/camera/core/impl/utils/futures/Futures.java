// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class Futures {
    public static Object a(ListenableFuture<?> future, CallbackToFutureAdapter.Completer c) { return null; }
}
