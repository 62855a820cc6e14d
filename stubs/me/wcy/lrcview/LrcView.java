// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package me.wcy.lrcview;

import java.io.File;

public class LrcView {
    public static void d(LrcView view, File first, File second) {}
    public static void b(LrcView view, String first, String second) {}
}
