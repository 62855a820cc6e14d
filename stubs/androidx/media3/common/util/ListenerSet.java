// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public class ListenerSet {
    public interface Event<T> { void invoke(T listener); }
    public interface IterationFinishedEvent<T> { void invoke(T listener, FlagSet flags); }
}
