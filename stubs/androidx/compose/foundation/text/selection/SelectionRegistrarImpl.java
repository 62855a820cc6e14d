// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function2;

public class SelectionRegistrarImpl {
    public static int a(Function2 comparator, Object first, Object second) { return 0; }
}
