// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    public static void p(InputConfirmPopupView view) {}
}
