// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.lge.lib.lgcast.func;

import java.util.concurrent.CountDownLatch;

public class h {
    public static void a(h target, CountDownLatch latch) {}
    public static void b(h target, CountDownLatch latch) {}
    public static void c(h target) {}
}
