// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package io.reactivex.rxjava3.android;

public abstract class MainThreadDisposable {
    public void a() {}
}
