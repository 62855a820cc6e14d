// Compile-only shadow, never on the test or run class path (the real class loads there): the member that
// the dispatchers call and the served library lacks.
package okhttp3;

import java.net.InetAddress;
import java.util.List;

public interface AsyncDns {
    final class Companion { public static List<InetAddress> a(AsyncDns[] dns, String hostname) { return null; } }
}
