// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package com.google.android.material.navigation;

import android.graphics.Canvas;

public class NavigationView {
    public static void b(NavigationView view, Canvas canvas) {}
}
