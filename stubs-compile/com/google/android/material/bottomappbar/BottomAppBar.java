// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package com.google.android.material.bottomappbar;

import android.view.View;

public class BottomAppBar {
    public static void g(View view) {}
}
