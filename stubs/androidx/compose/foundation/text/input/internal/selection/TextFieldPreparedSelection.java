// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

public class TextFieldPreparedSelection {
    public String getText() { return ""; }
    public TextPreparedSelectionState getTextPreparedSelectionState() { return null; }
}
