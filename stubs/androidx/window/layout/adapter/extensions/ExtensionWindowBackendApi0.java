// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.window.layout.adapter.extensions;

import androidx.core.util.Consumer;

public class ExtensionWindowBackendApi0 {
    public static void a(Consumer<?> consumer) {}
}
