// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> { T execute(); }
}
