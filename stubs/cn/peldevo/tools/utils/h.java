// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package cn.peldevo.tools.utils;

public abstract class h {
    public abstract void a();
}
