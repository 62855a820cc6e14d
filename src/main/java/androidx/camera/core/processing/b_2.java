/*
 * Bundles two captured objects with a selector so that one Resolver class can start any of three
 * future-producing routines. attachCompleter() passes the completer and both objects to the chosen
 * static helper and returns whatever that helper returns.
 */
package androidx.camera.core.processing;

import android.util.Size;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 implements CallbackToFutureAdapter.Resolver {
    // Selects which resolver attachCompleter() delegates to
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.b, (ShaderProvider) this.c, completer);
            case 1:
                // Argument order differs from the other cases here: c, the request, comes first
                // and b comes second.
                return InternalImageProcessor.b((ImageProcessor.Request) this.c, (InternalImageProcessor) this.b, completer);
            // Any value other than 0 or 1 expects b to be a SettableSurface and c to be a Size.
            default:
                return SettableSurface.d((SettableSurface) this.b, (Size) this.c, completer);
        }
    }
}
