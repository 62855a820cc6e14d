// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void a(RippleHostView view) {}
}
