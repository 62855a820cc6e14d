// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package androidx.compose.runtime.snapshots;

import kotlin.jvm.functions.Function2;

public abstract class Snapshot {
    public static final class Companion { public void b(Function2 observer) {} }
}
