// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.common.utils;

public class Logger {
    public static void a() {}
    public static void b(String message) {}
    public static void c() {}
}
