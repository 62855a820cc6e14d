// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package com.chad.library.adapter.base.module;

import android.view.MotionEvent;
import android.view.View;

public class BaseDraggableModule {
    public static boolean a(BaseDraggableModule module, View view, MotionEvent event) { return false; }
}
