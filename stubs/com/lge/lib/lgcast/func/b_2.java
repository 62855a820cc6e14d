// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.lge.lib.lgcast.func;

import java.util.concurrent.CountDownLatch;

public class b_2 {
    public static void a(b_2 target, CountDownLatch latch) {}
    public static void b(b_2 target, CountDownLatch latch) {}
}
