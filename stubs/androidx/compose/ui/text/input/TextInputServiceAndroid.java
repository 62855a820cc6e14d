// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.ui.text.input;

public class TextInputServiceAndroid {
    public static void a(TextInputServiceAndroid service) {}
}
