// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.foundation.text.selection;

public class TextPreparedSelectionState {
    public void resetCachedX() {}
}
