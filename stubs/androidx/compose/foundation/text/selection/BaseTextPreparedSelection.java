// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.foundation.text.selection;

public abstract class BaseTextPreparedSelection<T> {
    public String getText() { return ""; }
    public TextPreparedSelectionState getState() { return null; }
}
