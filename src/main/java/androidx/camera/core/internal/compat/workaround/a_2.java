/*
 * Lets one Comparator class stand for two comparison routines: SurfaceSorter's ordering of
 * SessionConfig.OutputConfig pairs, and a comparison built from a Function2. The selector fixed at
 * construction decides which one compare() uses.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Comparator<Object> {
    // Selects which comparison compare() delegates to
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.b, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            // Any value other than 0 treats b as a Function2 and passes both operands through
            // without casting them.
            default:
                return SelectionRegistrarImpl.a((Function2) this.b, obj, obj2);
        }
    }
}
