/*
 * Turns two node callbacks into a single Consumer type. The int passed to the constructor picks
 * one of them, and accept() casts the incoming object to that callback's input type before it
 * forwards it.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public final class b_2 implements Consumer<Object> {
    // Selects which node callback accept() forwards to
    public final int a;
    public final Node b;

    public b_2(Node node, int i) {
        this.a = i;
        this.b = node;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                ((CaptureNode) this.b).b((ProcessingRequest) obj);
                return;
            // Every value other than 0 lands here, so obj must be a ProcessingNode.InputPacket or
            // the cast throws ClassCastException.
            default:
                ProcessingNode.a((ProcessingNode) this.b, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}
