// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package com.google.android.material.datepicker;

import android.widget.EditText;

public interface DateSelector {
    static void a(EditText editText) {}
}
