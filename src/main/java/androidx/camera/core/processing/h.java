/*
 * Captures two objects and a selector in one Runnable so that five surface-processing callbacks
 * can be deferred without a class each. run() casts b and c and hands them, in that order, to a
 * static method on SurfaceOutputImpl, DefaultSurfaceProcessor or SurfaceProcessorWithExecutor.
 * Cases 1 and 2 share a receiver type, as do case 3 and the default. Within each pair, c holds a
 * SurfaceOutput in one case and a SurfaceRequest in the other, so the selector must match what was
 * stored.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class h implements Runnable {
    // Selects which callback run() dispatches to
    public final int a;
    public final Object b;
    public final Object c;

    public h(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                SurfaceOutputImpl.b((SurfaceOutputImpl) this.b, (AtomicReference) this.c);
                return;
            case 1:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.b, (SurfaceOutput) this.c);
                return;
            case 2:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.b, (SurfaceRequest) this.c);
                return;
            case 3:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.b, (SurfaceRequest) this.c);
                return;
            // Covers 4 and every other unlisted value.
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.b, (SurfaceOutput) this.c);
                return;
        }
    }
}
