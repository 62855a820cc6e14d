// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
