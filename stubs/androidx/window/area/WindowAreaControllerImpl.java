// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.window.area;

public class WindowAreaControllerImpl {
    public static void b(WindowAreaPresentationSessionCallback callback) {}
    public static void a(WindowAreaSessionCallback callback) {}
    public static class RearDisplaySessionConsumer { public static void b(RearDisplaySessionConsumer c) {} }
}
