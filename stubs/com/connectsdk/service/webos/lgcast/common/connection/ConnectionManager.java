// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public class ConnectionManager {
    public static void k(ConnectionManager m, JSONObject first, JSONObject second) {}
    public static void i(ConnectionManager m, ConnectionManagerError error, String message) {}
}
