// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.view.View;

public final class InputConnectionCompat {
    public interface OnCommitContentListener { boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts); }
    public static boolean a(View view, InputContentInfoCompat info, int flags, Bundle opts) { return false; }
}
