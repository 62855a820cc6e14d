// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package cn.peldevo.mgs.a;

public class c_2 {
    public static c_2 a() { return null; }
    public void a(int code, String key, Object callback) {}
}
