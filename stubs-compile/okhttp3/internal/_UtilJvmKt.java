// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class _UtilJvmKt {
    public static EventListener b(EventListener listener, Call call) { return listener; }
}
