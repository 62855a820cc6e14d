// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.ui.layout;

public abstract class Placeable {
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
